package me.jallavo.you

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.AuthState
import app.auth.state.LoginAction
import app.config.state.ConfigState
import app.deeplink.WebViewDeeplink
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import me.jallavo.design.widget.JallavoButton
import me.jallavo.design.widget.JallavoToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer
import java.util.Base64

/** The You-area screens, opened in the app's own activity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun <T : Any> waitFor(what: String, check: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(check).getOrNull()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Lets the start (entry, splash: config loaded, user routed) finish before a screen is opened. */
    private fun started() {
        val store = component.store()
        waitFor("config") { store.state!!.featureState.filterIsInstance<ConfigState>().first().features.ifEmpty { null } }
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    private val component get() = (activity.application as HiltAppBase).generatedComponent() as DaggerAppComponent
    private val auth get() = component.store().state!!.featureState.filterIsInstance<AuthState>().first()

    private fun login(email: String, password: String) = runBlocking { component.authRepository().loginWithEmailPassword(email, password, "") }

    private fun signIn(email: String, password: String) {
        val token = (login(email, password) as Result.Success).data
        component.store().dispatch(LoginAction(token.accessToken, token.refreshToken))
    }

    @Test
    fun deletingTheAccountNeedsConsentThenEndsTheSessionAndShowsTheResult() {
        started()
        signIn("ada@example.com", "secret123")
        navController.navigate(Uri.parse(activity.getString(R.string.nav_you_delete_account)))
        val delete = waitFor("delete screen") { activity.findViewById<JallavoButton>(R.id.delete) }
        assertFalse(delete.isEnabled)
        activity.findViewById<CheckBox>(R.id.confirmation_checkbox).performClick()
        waitFor("consent") { delete.isEnabled.takeIf { it } }
        delete.performClick()
        waitFor("result") { navController.currentDestination?.id?.takeIf { it == R.id.deleteAccountResultFragment } }
        // The session is gone here, and the account on the server too; the result screen stays.
        assertNull(auth.accessToken)
        assertTrue(login("ada@example.com", "secret123") is Result.Failure)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun updateScreenShowsTheLatestVersionFromTheServer() {
        started()
        // Opened as the You graph's first screen (the menu row that leads there is tested with the menu).
        (navController.graph.findNode(R.id.profile_graph) as NavGraph).setStartDestination(R.id.updateFragment)
        navController.navigate(R.id.profile_graph)
        val version = waitFor("version") { activity.findViewById<TextView>(R.id.app_version).text.toString().ifEmpty { null } }
        assertEquals(activity.getString(R.string.app_update_version, "1.0.0"), version)
        // The installed build is not older than the latest one: the screen says it is up to date.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.app_is_updated_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_release_state_layout).visibility)
    }

    @Test
    fun policyPageShowsTheServersContentUnderItsTitle() {
        started()
        navController.navigate(WebViewDeeplink(title = "Privacy", content = "", link = "", key = "privacy_policy").toUri(activity))
        val webView = waitFor("page") { activity.findViewById<WebView>(R.id.webView) }
        val loaded = waitFor("content") { shadowOf(webView).lastLoadData?.data?.ifEmpty { null } }
        assertEquals("<p>Privacy policy of the stand-in shop.</p>", String(Base64.getDecoder().decode(loaded)))
        assertEquals("Privacy", activity.findViewById<JallavoToolbar>(R.id.toolbar).title)
    }
}
