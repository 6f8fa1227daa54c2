package me.jallavo.checkout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.fedshi.res.R
import me.jallavo.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The checkout screens in the app's own activity and navigation graph. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the start runs to its end first (the splash routes the signed-out user home)
        repeat(400) {
            idle()
            if (host.navController.currentDestination?.id == R.id.homeFragment) return activity to host.navController
            Thread.sleep(25)
        }
        throw AssertionError("the start did not reach home")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the payment page and lets it start loading [redirect], as the gateway's redirect does. */
    private fun payOnPage(redirect: String): Pair<MainActivity, NavController> {
        val (activity, nav) = start()
        // The summary step that opens the page joins later (see README): the page is entered directly.
        (nav.graph.findNode(R.id.nav_graph_checkout) as NavGraph).setStartDestination(R.id.checkoutWebViewFragment)
        nav.navigate(R.id.nav_graph_checkout, bundleOf("url" to "${StandInServer.baseUrl}/3ds/O1"))
        idle()
        val page = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("${StandInServer.baseUrl}/3ds/O1", shadowOf(page).lastLoadedUrl)
        shadowOf(page).webViewClient.onPageStarted(page, redirect, null)
        idle()
        return activity to nav
    }

    @Test
    fun paymentPageRedirectOpensTheResultAndSuccessLeavesTheCheckout() {
        val (activity, nav) = payOnPage("https://web-api.app.example/checkout?fid=O1&status=success")
        assertEquals(R.id.resultFragment, nav.currentDestination?.id)
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.checkoutWebViewFragment })
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Payment successful", "Your order has been placed.", "Continue shopping")))

        activity.findViewById<View>(R.id.kds_state_layout_fill_button).performClick()
        idle()
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.resultFragment })
    }

    @Test
    fun anyOtherStatusIsAFailureAndOtherAddressesStayOnThePage() {
        val (activity, nav) = payOnPage("https://WEB-API.app.example/checkout?fid=O1&status=declined")
        assertEquals(R.id.resultFragment, nav.currentDestination?.id)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Payment failed", "Try again", "Close")))

        val (_, nav2) = payOnPage("http://web-api.app.example/checkout?fid=O1&status=success")
        assertEquals(R.id.checkoutWebViewFragment, nav2.currentDestination?.id)
    }
}
