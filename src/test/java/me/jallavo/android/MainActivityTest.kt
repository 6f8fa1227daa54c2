/*
 * Starts MainActivity under Robolectric and checks its first screens: the bottom navigation with
 * the entry-to-splash hand-off, the splash view model's config load, and the update sheet. The
 * update test edits the StandInServer backend's update info in place so that an update is offered.
 * It then taps Update, which must start a view intent to the store page, or Skip, which must lead
 * home. The edited map is restored in finally, because later tests use the same backend.
 */
package me.jallavo.android

import testutil.ScreenTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.config.state.ConfigState
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import app.hilt2.SplashEvent
import app.hilt2.loadConfigFromServer
import app.sheet.ConfirmationSheet
import com.fedshi.res.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.jallavo.splash.ui.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ScreenTest() {
    @Test
    fun startShowsTheBottomNavigationAndHandsOffToTheSplash() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val visited = mutableListOf<Int>()
        // The listener is added before start, so it records destinations in the order they are
        // reached.
        host.navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        controller.start().resume().visible()
        // Idling the main looper runs the posted work, so the splash navigation has happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, activity.findViewById<BottomNavigationView>(R.id.navigation).menu.size())
        assertEquals(listOf(R.id.entryFragment, R.id.splashFragment), visited.take(2))
    }

    @Test
    fun splashLoadsTheConfigAndSendsASignedOutUserHome() = runBlocking {
        // The view model is taken from the component's provider map and cast, so
        // loadConfigFromServer runs without any screen.
        val viewModel = component.viewModels(null)[SplashViewModel::class.java]!!.get() as SplashViewModel
        viewModel.loadConfigFromServer()
        val config = component.store().state!!.featureState.filterIsInstance<ConfigState>().first()
        assertTrue(config.features.any { it.name == "user_onboarding_required" })
        // With no signed-in user, the first event sent is NavigateHome.
        assertEquals(SplashEvent.NavigateHome, viewModel.events.first())
    }

    /** Starts the app and taps the update sheet's button labelled [label]. */
    private fun startAndTapOnTheUpdateSheet(label: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val sheet = waitFor("update sheet") { host.childFragmentManager.fragments.filterIsInstance<ConfirmationSheet>().firstOrNull()?.view }
        // Finds the visible text with that label among the sheet's views.
        val text = views(sheet).first { it.isShown && (it as? TextView)?.text?.toString() == label }
        // The click goes to the text, or to its nearest ancestor, that has a click listener.
        generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun anOfferedUpdateOpensTheStoreOrIsSkippedOnTheWayHome() {
        // the stand-in offers a newer version than the app's (56), one the app prompts for
        val version = (StandInServer.backend.updateInfo as MutableMap<String, Any?>)["Version"] as MutableMap<String, Any?>
        // A copy of the version entries as they were before the edits; finally puts them back.
        val before = HashMap(version)
        version["LatestCode"] = 60.0
        version["MinimumPromptCode"] = 60.0
        try {
            // nextStartedActivity gives the intent that the Update tap started.
            val store = waitFor("store") { shadowOf(startAndTapOnTheUpdateSheet("Update")).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The intent opens a URL that ends with the store page path.
            assertTrue(store.dataString!!.endsWith("/pages/store"))

            // A second start of the activity, this time skipping, must still end at the home
            // destination.
            val host = startAndTapOnTheUpdateSheet("Skip").supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitFor("home") { host.navController.currentDestination?.id?.takeIf { it == R.id.homeFragment } }
        } finally {
            version.putAll(before)
        }
    }
}
