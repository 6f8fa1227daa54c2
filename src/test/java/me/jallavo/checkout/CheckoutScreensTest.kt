/*
 * Runs the checkout's web-view step inside MainActivity under Robolectric and checks where the
 * gateway's redirect leads. payOnPage makes the web-view fragment the checkout graph's start,
 * navigates there with the page address as the "url" argument, and waits for the WebView. It then
 * hands a redirect address to the WebView's client through onPageStarted, as a page load would.
 * Each test then reads the navigation controller's current destination, its back stack and the
 * texts on screen.
 */
package me.jallavo.checkout

import testutil.ScreenTest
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
class CheckoutScreensTest : ScreenTest() {

    /**
     * Runs every task queued on the main looper, so navigation and view updates started by a call
     * have happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the payment page and lets it start loading [redirect], as the gateway's redirect does. */
    private fun payOnPage(redirect: String) {
        // The summary step that opens the page joins later (see README): the page is entered directly.
        (navController.graph.findNode(R.id.nav_graph_checkout) as NavGraph).setStartDestination(R.id.checkoutWebViewFragment)
        navController.navigate(R.id.nav_graph_checkout, bundleOf("url" to "${StandInServer.baseUrl}/3ds/O1"))
        val page = waitFor("the payment page") { views().firstOrNull { it.id == R.id.web_view } as WebView? }
        // Checks that the fragment loaded the address it was given before any redirect is
        // simulated.
        assertEquals("${StandInServer.baseUrl}/3ds/O1", shadowOf(page).lastLoadedUrl)
        shadowOf(page).webViewClient.onPageStarted(page, redirect, null)
        idle()
    }

    @Test
    fun paymentPageRedirectOpensTheResultAndSuccessLeavesTheCheckout() {
        // the start runs to its end first (the splash routes the signed-out user home)
        at(R.id.homeFragment)
        payOnPage("https://web-api.app.example/checkout?fid=O1&status=success")
        assertEquals(R.id.resultFragment, navController.currentDestination?.id)
        // The web-view entry must be gone from the back stack, so going back from the result
        // cannot reopen the payment page.
        assertTrue(navController.currentBackStack.value.none { it.destination.id == R.id.checkoutWebViewFragment })
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Payment successful", "Your order has been placed.", "Continue shopping")))

        activity.findViewById<View>(R.id.kds_state_layout_fill_button).performClick()
        idle()
        assertTrue(navController.currentBackStack.value.none { it.destination.id == R.id.resultFragment })
    }

    @Test
    fun anyOtherStatusIsAFailureAndOtherAddressesStayOnThePage() {
        at(R.id.homeFragment)
        // An upper-case host with a status other than success: the test expects the host to match
        // regardless of case and the status to count as a failure.
        payOnPage("https://WEB-API.app.example/checkout?fid=O1&status=declined")
        assertEquals(R.id.resultFragment, navController.currentDestination?.id)
        assertTrue(texts().containsAll(listOf("Payment failed", "Try again", "Close")))

        // The same address over http instead of https is expected to leave the page open.
        payOnPage("http://web-api.app.example/checkout?fid=O1&status=success")
        assertEquals(R.id.checkoutWebViewFragment, navController.currentDestination?.id)
    }
}
