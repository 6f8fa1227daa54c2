package testutil

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.LoginAction
import app.auth.state.UpdateUserDataAction
import app.config.state.ConfigState
import app.hilt.DaggerAppComponent
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.backend.StandInServer
import java.time.Duration

/**
 * What the tests that run the app share: the stand-in backend started before the app, the app and its
 * component, the main activity and its navigation, waiting for a condition, the views on screen (the
 * activity's and its sheets') and tapping by text, and signing in through the app's own login path.
 */
abstract class ScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    val app get() = RuntimeEnvironment.getApplication() as JallavoApp
    val component get() = app.generatedComponent() as DaggerAppComponent
    val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val navController: NavController get() = host.navController

    /**
     * Runs the main looper until [check] gives a value (a check that throws gives none yet); its clock moves on
     * with the time waited, as a device's does, so that delayed work (a typing pause) runs too.
     */
    fun <T : Any> waitFor(what: String, check: () -> T?): T {
        var failure: Throwable? = null
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            runCatching(check).onFailure { failure = it }.getOrNull()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${texts()}", failure)
    }

    fun at(destination: Int) = waitFor("destination ${app.resources.getResourceEntryName(destination)}") {
        navController.currentDestination?.id?.takeIf { it == destination }
    }

    /** Lets the start (entry, splash: config loaded, user routed) finish before a screen is opened. */
    fun started() {
        at(R.id.homeFragment)
        waitFor("config") { component.store().state!!.featureState.filterIsInstance<ConfigState>().first().features.ifEmpty { null } }
    }

    /** The windows that show (the activity's, then its sheets and dialogs, the top one last). */
    fun roots(): List<View> =
        ReflectionHelpers.getField<ArrayList<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown views of all windows, the top window first. */
    fun views(): List<View> = roots().reversed().flatMap { views(it) }.filter { it.isShown }

    fun texts() = views().mapNotNull { (it as? TextView)?.text?.toString() }

    fun waitForText(text: String) = waitFor("\"$text\"") { texts().takeIf { text in it } }

    /** The view a finger taps to reach the shown text [text]: the text or its nearest parent that listens to clicks. */
    fun clickable(text: String): View? = views().firstOrNull { (it as? TextView)?.text?.toString() == text }
        ?.let { label -> generateSequence(label) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }

    /** Waits for what [find] finds, scrolling the screen's list down by half its height until it is laid out. */
    fun <T : Any> scrolling(what: String, find: () -> T?): T = waitFor(what) {
        find() ?: run { views().firstOrNull { it.id == R.id.epoxy_list }?.let { it.scrollBy(0, it.height / 2) }; null }
    }

    /** Taps what shows [text], scrolling the screen's list down until it is laid out. */
    fun tap(text: String) = scrolling("\"$text\"") { clickable(text) }.performClick()

    /** Taps the shown view with the id [id] once it is enabled. */
    fun tap(id: Int) = waitFor("view ${app.resources.getResourceEntryName(id)}") { views().firstOrNull { it.id == id && it.isEnabled } }.performClick()

    /**
     * Signs in through the app's own path: the auth repository's login, its tokens into the store, then the
     * user's profile, which the start reads to route a signed-in user. Gives the access token.
     */
    fun signIn(email: String, password: String): String {
        val token = (runBlocking { component.authRepository().loginWithEmailPassword(email, password, "") } as Result.Success).data
        runBlocking { component.store().concurrentDispatch(LoginAction(token.accessToken, token.refreshToken)) }
        val user = (runBlocking { component.profileRepository().getUser() } as Result.Success).data
        runBlocking { component.store().concurrentDispatch(UpdateUserDataAction(user)) }
        return token.accessToken
    }
}
