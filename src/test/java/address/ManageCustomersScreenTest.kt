package address

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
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

/** The reseller's customers screen, opened by its route in the app's activity. */
@RunWith(RobolectricTestRunner::class)
class ManageCustomersScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Any> waitFor(what: String, check: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun waitForText(root: View, text: String) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (texts(root).contains(text)) return
            Thread.sleep(25)
        }
        throw AssertionError("\"$text\" not shown; on screen: ${texts(root)}")
    }

    @Test
    fun resellerSeesCustomersWithCityAndDistrict() {
        val app = RuntimeEnvironment.getApplication() as JallavoApp
        val component = app.generatedComponent() as DaggerAppComponent
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the start runs to the end first: the splash loads the config and routes the signed-out user
        waitFor("splash route") { (host.navController.currentDestination?.id == R.id.homeFragment).takeIf { it } }

        val token = (runBlocking { component.authRepository().loginWithEmailPassword("ben@example.com", "reseller1", "") } as Result.Success).data
        component.store().dispatch(LoginAction(token.accessToken, token.refreshToken))
        host.navController.navigate(Uri.parse(app.getString(R.string.nav_address_manage_customers)),
            navOptions { popUpTo(R.id.nav_graph) })
        val root = activity.window.decorView
        waitForText(root, "Grosse Bergstrasse 4")
        assertEquals(R.id.manageCustomersFragment, host.navController.currentDestination?.id)
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("Shop", "1529876543")))
        assertTrue(shown.any { it.contains("Hamburg") && it.contains("Altona") })
    }
}
