/*
 * Checks the order summary's rules by running OrderSummaryUsecase from the app's component
 * directly, with no screen involved. summary builds a CartInfo from the payable and discount
 * amounts and passes it with no items, the shipping cost and an optional voucher. It then unwraps
 * the Result.Success; any other result makes the cast throw.
 */
package me.jallavo.checkout

import testutil.ScreenTest
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.state.LoginAction
import app.checkout2.ApplyDiscountCodeUsecase
import app.commerce.usecase.OrderSummaryUsecase
import app.hilt.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.bases.Result
import me.jallavo.checkout.ui.payment.PaymentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.model.CartInfo
import shop.model.CartStatus
import stubs.backend.StandInServer

/** The payment step (C2) through its view model from the app's graph, and the order summary's rules. */
@RunWith(RobolectricTestRunner::class)
class PaymentStepTest : ScreenTest() {

    private fun summary(payable: Double, discount: Double, shipping: Double, applyVoucher: Boolean, voucher: Double?) = runBlocking {
        val info = CartInfo(1UL, Money(payable), Money(discount), null, null, null, null, CartStatus.OPEN, null)
        val result = OrderSummaryUsecase(component.resourceProvider(), component.dispatchers())
            .execute(OrderSummaryUsecase.OrderSummaryParams(emptyList(), info, Money(shipping), applyVoucher, voucher?.let { Money(it) }))
        (result as Result.Success).data
    }

    @Test
    fun voucherIsCappedAtTheAmountLeftAndUsedOnlyWhenApplied() {
        // Payable 30 with a discount of 5 shows a Total of 35. Adding 4 for delivery and taking
        // off the 5 discount leaves 34, so the voucher of 50 is shown as 34 and nothing is
        // charged.
        val capped = summary(30.0, 5.0, 4.0, applyVoucher = true, voucher = 50.0)
        assertEquals(0.0, capped.chargeAmount.price, 0.0)
        assertEquals(listOf("Total", "Delivery cost", "Discounts", "Voucher", "Amount to pay"), capped.reportItems.map { it.title })
        assertEquals(Money(34.0).toString(), capped.reportItems[3].value)
        assertEquals(Money(35.0).toString(), capped.reportItems[0].value)

        val unused = summary(30.0, 0.0, 0.0, applyVoucher = false, voucher = 50.0)
        assertEquals(30.0, unused.chargeAmount.price, 0.0)
        // With the voucher not applied and no delivery or discount, only the Total and Amount to
        // pay rows are expected.
        assertEquals(listOf("Total", "Amount to pay"), unused.reportItems.map { it.title })
    }
}
