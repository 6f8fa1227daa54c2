package me.jallavo.android

import testutil.ScreenTest
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.config.state.ConfigState
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import app.hilt2.SplashEvent
import app.hilt2.loadConfigFromServer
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
        host.navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, activity.findViewById<BottomNavigationView>(R.id.navigation).menu.size())
        assertEquals(listOf(R.id.entryFragment, R.id.splashFragment), visited.take(2))
    }

    @Test
    fun splashLoadsTheConfigAndSendsASignedOutUserHome() = runBlocking {
        val viewModel = component.viewModels(null)[SplashViewModel::class.java]!!.get() as SplashViewModel
        viewModel.loadConfigFromServer()
        val config = component.store().state!!.featureState.filterIsInstance<ConfigState>().first()
        assertTrue(config.features.any { it.name == "user_onboarding_required" })
        assertEquals(SplashEvent.NavigateHome, viewModel.events.first())
    }
}
