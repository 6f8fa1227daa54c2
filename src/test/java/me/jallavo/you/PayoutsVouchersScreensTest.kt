package me.jallavo.you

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
import me.jallavo.design.widget.JallavoTextField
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
class PayoutsVouchersScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private val component get() = (activity.application as HiltAppBase).generatedComponent() as DaggerAppComponent

    private fun <T : Any> waitFor(what: String, check: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(check).getOrNull()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${shown()}")
    }

    /** The activity's window and the windows of the sheets open on the nav host. */
    private fun roots(): List<View> = listOf(activity.window.decorView) +
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown() = roots().flatMap { views(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun <T : View> view(id: Int) = roots().flatMap { views(it) }.firstOrNull { it.id == id && it.isShown } as T?

    /** Taps the row showing [text], scrolling the list until it is laid out. */
    private fun tap(text: String) = waitFor(text) {
        roots().flatMap { views(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() } }
            ?: run { activity.findViewById<RecyclerView>(R.id.epoxy_list)?.scrollBy(0, 600); null }
    }.performClick()

    private fun signedInAsBen() {
        waitFor("home") { navController.currentDestination?.id?.takeIf { it == R.id.homeFragment } }
        val token = (runBlocking { component.authRepository().loginWithEmailPassword("ben@example.com", "reseller1", "") } as Result.Success).data
        runBlocking { component.store().concurrentDispatch(LoginAction(token.accessToken, token.refreshToken)) }
    }

    /** The reseller's You tab, as the bottom navigation opens it. */
    private fun resellerYou() {
        signedInAsBen()
        navController.navigate(R.id.youSelectorFragment)
        waitFor("dashboard") { shown().takeIf { "Ben Kraus" in it } }
    }

    /** The You menu with the Vouchers and Payments rows (the meal flavor's). */
    private fun youMenu() {
        resellerYou()
        navController.navigate(R.id.youFragment)
    }

    @Test
    fun payoutsRowListsThePayoutsAndTheReceiptOpensInAPdfViewer() {
        resellerYou()
        tap("Payouts")
        waitFor("payout") { shown().takeIf { "2026/12/05 10:00" in it } }
        assertEquals(R.id.resellerPayoutsFragment, navController.currentDestination?.id)

        // FileProvider keeps the storage roots of the first test that used it for the whole run;
        // this test's storage is another temporary folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        view<View>(R.id.payout_receipt)!!.performClick()
        val chooser = waitFor("pdf viewer") { shadowOf(activity).nextStartedActivity }
        val viewer = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("content", viewer.data?.scheme)
    }

    @Test
    fun unearnedBalanceListsTheOrdersStillToEarnAndOpensOne() {
        resellerYou()
        tap("Unearned balance")
        waitFor("upcoming order") { shown().takeIf { it.any { t -> t.startsWith("Earned commission") } } }
        assertEquals(R.id.upcomingProfitsFragment, navController.currentDestination?.id)

        tap(shown().first { it.startsWith("Order #") })
        waitFor("order detail") { navController.currentDestination?.id?.takeIf { it == R.id.resellerOrderDetailsFragment } }
    }

    @Test
    fun paymentsRowListsTheTransactionsWithTheirStatus() {
        youMenu()
        tap("Payments")
        assertEquals(R.id.paymentTransactionFragment, navController.currentDestination?.id)
        // The seeded card payment comes after the ones of the seeded orders
        waitFor("transaction") { shown().takeIf { "Finalized" in it } ?: run { activity.findViewById<RecyclerView>(R.id.epoxy_list)?.scrollBy(0, 600); null } }
    }

    @Test
    fun vouchersRowListsTheVouchersAndAVoucherCodeIsAddedInTheSheet() {
        youMenu()
        tap("Vouchers")
        waitFor("balance") { shown().takeIf { "Voucher balance" in it } }
        assertTrue("GIFT20" !in shown())

        // V2: a wrong code shows the server's error in the sheet; the right one closes it
        view<View>(R.id.addVoucher)!!.performClick()
        val field = waitFor("sheet") { view<JallavoTextField>(R.id.voucher) }
        field.editText.setText("NOPE-1")
        view<View>(R.id.confirm)!!.performClick()
        waitFor("inline error") { shown().takeIf { "The voucher code is not valid or already used" in it } }
        field.editText.setText("gift20")
        view<View>(R.id.confirm)!!.performClick()
        waitFor("sheet closed") { (view<View>(R.id.voucher) == null).takeIf { it } }

        navController.popBackStack()
        tap("Vouchers")
        waitFor("added voucher") { shown().takeIf { "GIFT20" in it } }
    }

    @Test
    fun discountSheetListsTheServersCodesAndAppliesOnlyAValidOne() {
        signedInAsBen()
        val viewModel = component.viewModels(null)[JallavoDiscountListSheetViewModel::class.java]!!.get() as JallavoDiscountListSheetViewModel
        val codes = waitFor("codes") { viewModel.uiState.value.promotionItems.map { it.id }.ifEmpty { null } }
        assertTrue("WELCOME10" in codes)

        viewModel.applyDiscountCode("NOPE-1")
        waitFor("error") { viewModel.uiState.value.applyDiscountCodeError.ifEmpty { null } }
        viewModel.applyDiscountCode(codes.first())
        waitFor("closed") { viewModel.events.value?.value?.takeIf { it == DiscountListSheetEffect.Dismiss } }
        assertEquals("", viewModel.uiState.value.applyDiscountCodeError)
    }
}
