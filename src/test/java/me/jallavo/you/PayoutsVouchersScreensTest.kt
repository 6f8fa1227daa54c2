package me.jallavo.you

import testutil.ScreenTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import com.fedshi.res.R
import discountlist.DiscountListSheetEffect
import kotlinx.coroutines.runBlocking
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import me.jallavo.components.discountlistsheet.JallavoDiscountListSheetViewModel
import me.jallavo.design.widget.EndlessRecyclerview
import me.jallavo.design.widget.JallavoTextField
import me.jallavo.you.ui.upcoming.UpcomingProfitsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** Payouts, upcoming profits, payment transactions, vouchers and the discount-code sheet, signed in as the reseller Ben. */
@RunWith(RobolectricTestRunner::class)
class PayoutsVouchersScreensTest : ScreenTest() {

    /**
     * The cast to T is unchecked. The first view with that id is returned, or null, and a wrong T
     * only fails where the result is used.
     */
    private fun <T : View> view(id: Int) = views().firstOrNull { it.id == id } as T?

    private fun signedInAsBen() {
        at(R.id.homeFragment)
        signIn("ben@example.com", "reseller1")
    }

    /** The reseller's You tab, as the bottom navigation opens it. */
    private fun resellerYou() {
        signedInAsBen()
        navController.navigate(R.id.youSelectorFragment)
        // The reseller's name among the shown texts marks the dashboard as loaded.
        waitFor("dashboard") { texts().takeIf { "Ben Kraus" in it } }
    }

    /** The You menu with the Vouchers and Payments rows (the meal flavor's). */
    private fun youMenu() {
        resellerYou()
        // Opens youFragment directly, on top of the selector.
        navController.navigate(R.id.youFragment)
    }

    @Test
    fun payoutsRowListsThePayoutsAndTheReceiptOpensInAPdfViewer() {
        resellerYou()
        tap("Payouts")
        // The seeded payout's date and time mark the list as loaded.
        waitFor("payout") { texts().takeIf { "2026/12/05 10:00" in it } }
        assertEquals(R.id.resellerPayoutsFragment, navController.currentDestination?.id)

        // FileProvider keeps the storage roots of the first test that used it for the whole run;
        // this test's storage is another temporary folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        view<View>(R.id.payout_receipt)!!.performClick()
        // The app starts a chooser, and the viewer intent travels inside it as EXTRA_INTENT.
        val chooser = waitFor("pdf viewer") { shadowOf(activity).nextStartedActivity }
        val viewer = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // A content scheme shows the PDF is shared through FileProvider rather than as a file
        // path.
        assertEquals("content", viewer.data?.scheme)
    }

    @Test
    fun unearnedBalanceListsTheOrdersStillToEarnAndOpensOne() {
        resellerYou()
        tap("Unearned balance")
        waitFor("upcoming order") { texts().takeIf { it.any { t -> t.startsWith("Earned commission") } } }
        assertEquals(R.id.upcomingProfitsFragment, navController.currentDestination?.id)

        // Opens the first listed order.
        tap(texts().first { it.startsWith("Order #") })
        at(R.id.resellerOrderDetailsFragment)
    }

    @Test
    fun unearnedBalanceAsksForTheNextPageAgainAfterItFailed() {
        resellerYou()
        tap("Unearned balance")
        waitFor("upcoming order") { texts().takeIf { it.any { t -> t.startsWith("Earned commission") } } }
        val screen = host.childFragmentManager.primaryNavigationFragment as UpcomingProfitsFragment
        // The list has a load-more listener, which the scroll below is meant to trigger.
        val list = view<EndlessRecyclerview>(R.id.epoxy_list)!!
        // a scroll to the list's end, as a finger's drag gives it
        val scrolled = { RecyclerView::class.java.getDeclaredMethod("dispatchOnScrolled", Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(list, 0, 10) }
        // as when the server has a second page
        screen.viewModel.uiState.value = screen.viewModel.uiState.value.copy(nextPage = 2)
        // The server is stopped so the request for page 2 fails.
        val port = StandInServer.port
        StandInServer.stop()
        try {
            // The first scroll to the end asks for page 2 and fails, which must show the error
            // snackbar.
            scrolled()
            waitFor("the error snackbar") { views().firstOrNull { it.id == com.google.android.material.R.id.snackbar_text } }
        } finally {
            StandInServer.start(port)
        }
        var asked = false
        // The listener set here records whether the second scroll asks for more.
        list.setOnLoadMoreListener { asked = true }
        scrolled()
        assertTrue("a scroll to the end asks for the failed page again", asked)
    }

    @Test
    fun paymentsRowListsTheTransactionsWithTheirStatus() {
        youMenu()
        tap("Payments")
        // The destination is checked right after the tap, without waiting for content.
        assertEquals(R.id.paymentTransactionFragment, navController.currentDestination?.id)
        // The seeded card payment comes after the ones of the seeded orders
        scrolling("transaction") { texts().takeIf { "Finalized" in it } }
    }

    @Test
    fun vouchersRowListsTheVouchersAndAVoucherCodeIsAddedInTheSheet() {
        youMenu()
        tap("Vouchers")
        waitFor("balance") { texts().takeIf { "Voucher balance" in it } }
        // The voucher is not listed before it is added.
        assertTrue("GIFT20" !in texts())

        // V2: a wrong code shows the server's error in the sheet; the right one closes it
        view<View>(R.id.addVoucher)!!.performClick()
        val field = waitFor("sheet") { view<JallavoTextField>(R.id.voucher) }
        field.editText.setText("NOPE-1")
        view<View>(R.id.confirm)!!.performClick()
        waitFor("inline error") { texts().takeIf { "The voucher code is not valid or already used" in it } }
        // Entered in lower case, yet later expected to be listed as GIFT20.
        field.editText.setText("gift20")
        view<View>(R.id.confirm)!!.performClick()
        // (== null).takeIf yields true or null, so only a vanished field ends the wait.
        waitFor("sheet closed") { (view<View>(R.id.voucher) == null).takeIf { it } }

        // Going back and opening Vouchers again reloads the list.
        navController.popBackStack()
        tap("Vouchers")
        waitFor("added voucher") { texts().takeIf { "GIFT20" in it } }
    }

    @Test
    fun discountSheetListsTheServersCodesAndAppliesOnlyAValidOne() {
        signedInAsBen()
        // The sheet's view model is built from the component's view model map, without opening the
        // sheet.
        val viewModel = component.viewModels(null)[JallavoDiscountListSheetViewModel::class.java]!!.get() as JallavoDiscountListSheetViewModel
        val codes = waitFor("codes") { viewModel.uiState.value.promotionItems.map { it.id }.ifEmpty { null } }
        assertTrue("WELCOME10" in codes)

        viewModel.applyDiscountCode("NOPE-1")
        waitFor("error") { viewModel.uiState.value.applyDiscountCodeError.ifEmpty { null } }
        // The first code the server lists is used as the valid one.
        viewModel.applyDiscountCode(codes.first())
        // The event is wrapped twice, and the wait ends only on Dismiss.
        waitFor("closed") { viewModel.events.value?.value?.takeIf { it == DiscountListSheetEffect.Dismiss } }
        // A valid code leaves no error text behind.
        assertEquals("", viewModel.uiState.value.applyDiscountCodeError)
    }
}
