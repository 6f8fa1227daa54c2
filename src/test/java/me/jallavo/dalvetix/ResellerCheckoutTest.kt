/*
 * Walks the reseller's checkout in MainActivity against StandInServer.backend: setting the
 * customer's price, passing a discount or promotion on, and confirming and sharing the order.
 * signIn logs the reseller in through the auth repository, resets the server cart to one item and
 * only then dispatches LoginAction to the store. openMargin reaches the price screen through the
 * basket. openPayment instead sets the price and shipment directly on the server and in the store,
 * then opens the payment step by its route. Assertions read the server through graphql, the
 * store's CheckoutState, the view models' state and the views.
 */
package me.jallavo.dalvetix

import testutil.ScreenTest
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import androidx.core.content.FileProvider
import app.sheet.ConfirmationSheet
import checkout2.UpdateResellingPrices
import checkout2.UpdateShipment
import me.jallavo.bases.Money
import shop.model.CartItemResellerPrice
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import checkout2.CheckoutState
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import me.jallavo.design.widget.JallavoTextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reseller.MarginItemView
import me.jallavo.dalvetix.ui.addmargin.AddMarginFragment
import stubs.backend.StandInServer

/** The reseller's checkout, from the basket's checkout button on, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ResellerCheckoutTest : ScreenTest() {

    /**
     * Access token of the signed-in reseller; graphql sends it with every request.
     */
    private lateinit var token: String

    /** Starts the app and signs Ben (a reseller) in with one bag of oranges (or [variant]) in his cart. */
    private fun signIn(variant: String = "V3") {
        at(R.id.homeFragment)
        // Logs in through the repository, not the screens; the cast to Result.Success throws if
        // the login fails.
        val tokens = (runBlocking { component.authRepository().loginWithEmailPassword("ben@example.com", "reseller1", "") } as Result.Success).data
        token = tokens.accessToken
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        graphql("mutation A(\$b: AddItemRequest) { AddItem(Request: \$b) { Items { ID } } }",
            mapOf("b" to mapOf("VariantID" to variant, "Quantity" to 1)))
        // The store learns of the sign-in only after the server cart holds the one item.
        runBlocking { component.store().concurrentDispatch(LoginAction(tokens.accessToken, tokens.refreshToken)) }
    }

    /** Signs in and taps the basket's checkout button. */
    private fun openMargin() {
        signIn()
        navController.navigate(Uri.parse(app.getString(R.string.nav_checkout_basket)))
        waitForText("Oranges")
        tap(app.getString(R.string.basket_checkout_button))
        at(R.id.addMarginFragment)
        // The margin screen is ready once its first MarginItemView row exists.
        waitFor("margin row") { views().filterIsInstance<MarginItemView>().firstOrNull() }
    }

    /** Types the price into the row and waits until the view model holds it and the price breakup has loaded. */
    private fun typePrice(price: String) {
        views().filterIsInstance<MarginItemView>().first().let { row ->
            views(row).filterIsInstance<JallavoTextField>().first().text = price
        }
        val margin = host.childFragmentManager.primaryNavigationFragment as AddMarginFragment
        // The wait ends only when the breakup has finished loading and the single row holds the
        // typed text; single throws if the state has more than one row.
        waitFor("price $price") { margin.viewModel.state.value.takeIf { s -> !s.priceBreakupLoading && s.productMarginItems.single().price == price } }
    }

    @Test
    fun resellerSetsTheCustomerPrice() {
        openMargin()
        typePrice("7")
        // With one item priced at 7, the breakup's reselling total is expected to be 7.
        assertEquals(7.0, (host.childFragmentManager.primaryNavigationFragment as AddMarginFragment).viewModel.state.value.priceBreakup?.resellingPriceTotal?.price)
        activity.findViewById<View>(R.id.checkout).performClick()
        // The checkout button saves the price on the server as the cart item's ResellerPrice.
        waitFor("saved price") { cartItem()["ResellerPrice"]?.takeIf { it == 7.0 } }
        // the store keeps the unit price for the next steps
        waitFor("stored price") { checkout().resellingPrices.singleOrNull()?.takeIf { it.resellingPrice.price == 7.0 } }
    }

    @Test
    fun aPriceAboveTheHighestIsRefused() {
        openMargin()
        typePrice("9")
        activity.findViewById<View>(R.id.checkout).performClick()
        waitForText("The price must lie between the price and the highest price")
        assertEquals(R.id.addMarginFragment, navController.currentDestination?.id)
        // The price is refused before it is saved, so the server item has no reseller price.
        assertEquals(null, cartItem()["ResellerPrice"])
    }

    /**
     * The first CheckoutState in the store; first throws if the store holds none.
     */
    private fun checkout() = component.store().state!!.featureState.filterIsInstance<CheckoutState>().first()

    /** The payment step, reached after the price (6) is set and Ben's shop address is chosen as the customer's. */
    private fun openPayment(discountCode: String? = null, variant: String = "V3", name: String = "Oranges", price: Double = 6.0) {
        signIn(variant)
        // The discount code, when one is given, is applied on the server before the prices are
        // set.
        discountCode?.let { graphql("mutation D(\$r: ApplyDiscountCodeRequest) { ApplyDiscountCode(Request: \$r) { CartID } }", mapOf("r" to mapOf("Code" to it))) }
        graphql("mutation S(\$r: SetResellingPriceRequest) { SetResellingPrice(Request: \$r) { Errors { Message } } }",
            mapOf("r" to mapOf("ResellingPrices" to listOf(mapOf("CartItemID" to cartItem()["ID"], "SellingPrice" to price)))))
        navController.navigate(Uri.parse(app.getString(R.string.nav_checkout_basket)))
        waitForText(name)
        // The shop address is found by its phone number and used as the shipment.
        val shop = (runBlocking { component.addressRepository().getAddressesByPhone("1529876543") } as Result.Success).data.first()
        runBlocking { component.store().concurrentDispatch(UpdateShipment(null, shop, shop.id.toLong(), null, "", "")) }
        // Mirrors the server price in the store, with the cart item's ID converted to ULong and
        // the price as Money.
        runBlocking { component.store().concurrentDispatch(UpdateResellingPrices(listOf(CartItemResellerPrice(cartItem()["ID"].toString().toULong(), Money(price), 1UL)))) }
        navController.navigate(Uri.parse(app.getString(R.string.nav_reseller_checkout_payment)))
        at(R.id.galraDorFragment)
        // continue is taken once the summary has loaded
        waitFor("payment summary") { (host.childFragmentManager.primaryNavigationFragment as? me.jallavo.dalvetix.ui.payment.GalraDorFragment)
            ?.viewModel?.mutableState?.value?.takeIf { !it.loading && it.wholeSaleTotal.price > 0 } }
    }

    @Test
    fun resellerPassesTheDiscountOnAndGoesToTheSummary() {
        openPayment("WELCOME10")
        val box = activity.findViewById<CheckBox>(R.id.discount_checkbox)
        // Waits until the checkbox is enabled before clicking it.
        waitFor("discount") { box.isEnabled.takeIf { it } }
        box.performClick()
        waitFor("passed on") { checkout().passOnDiscountToCustomer.takeIf { it } }
        // continue is taken once the summary has reloaded with the discount passed on
        waitFor("summary reloaded") { (host.childFragmentManager.primaryNavigationFragment as? me.jallavo.dalvetix.ui.payment.GalraDorFragment)
            ?.viewModel?.mutableState?.value?.takeIf { it.passOnDiscountToCustomer && !it.loading } }
        activity.findViewById<View>(R.id.btnContinue).performClick()
        at(R.id.resellerSummaryFragment)
        // the summary's receipt is asked for with the discount passed on, not the promotion
        forgetFileRoots()
        val out = System.out
        val log = java.io.ByteArrayOutputStream()
        // The share's request is read from standard output, so System.out is captured until the
        // share sheet opens and restored in finally.
        System.setOut(java.io.PrintStream(log, true))
        try {
            tap(R.id.share)
            waitFor("share sheet") { shadowOf(activity).nextStartedActivity }
        } finally { System.setOut(out) }
        // first throws if no printed line mentions ExportResellerOrderConfirmation.
        val request = log.toString().lines().first { "ExportResellerOrderConfirmation" in it }
        assertTrue(request, "\"PassDiscountToCustomer\":true" in request && "\"PassPromotionToCustomer\":false" in request)
    }

    @Test
    fun resellerPassesTheFreeDeliveryPromotionOnAndTheCustomerPaysNoDelivery() {
        // spinach is a vegetable, and vegetables are delivered free (the seeded promotion)
        openPayment(variant = "V5", name = "Spinach", price = 4.0)
        val box = activity.findViewById<CheckBox>(R.id.promotion_checkbox)
        waitFor("promotion") { box.isEnabled.takeIf { it } }
        // Before the promotion is passed on, the customer still pays for delivery.
        assertTrue(!(host.childFragmentManager.primaryNavigationFragment as me.jallavo.dalvetix.ui.payment.GalraDorFragment).viewModel.mutableState.value.shipping.isZero())
        box.performClick()
        waitFor("passed on") { checkout().passOnPromotionToCustomer.takeIf { it } }
        waitFor("summary without delivery") { (host.childFragmentManager.primaryNavigationFragment as? me.jallavo.dalvetix.ui.payment.GalraDorFragment)
            ?.viewModel?.mutableState?.value?.takeIf { it.passOnPromotionToCustomer && !it.loading && it.shipping.isZero() } }
    }

    @Test
    fun resellerConfirmsTheOrderAndSharesTheReceipt() {
        openPayment()
        activity.findViewById<View>(R.id.btnContinue).performClick()
        at(R.id.resellerSummaryFragment)
        waitForText("Oranges")
        activity.findViewById<View>(R.id.confirm).performClick()
        // The confirmation sheet is a dialog, so its button is looked up in the dialog window's
        // decor view rather than in the activity's views.
        val sheet = waitFor("confirmation") { host.childFragmentManager.fragments
            .filterIsInstance<ConfirmationSheet>().firstOrNull()?.dialog?.window?.decorView }
        sheet.findViewById<View>(R.id.button_2_positive).performClick()
        at(R.id.dalveTixResultFragment)
        waitForText("Order placed")
        // the order is placed on the server with the customer's price, and the cart is empty
        assertEquals(0, (((graphql("query C { Cart { Items { ID } } }")["data"] as Map<*, *>)["Cart"] as Map<*, *>)["Items"] as List<*>).size)
        forgetFileRoots()
        activity.findViewById<View>(R.id.share).performClick()
        val chooser = waitFor("share sheet") { shadowOf(activity).nextStartedActivity }
        // Sharing the receipt is expected to open a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // the order's commission (6 - 5) joins Ben's unearned balance (7)
        navController.navigate(R.id.youSelectorFragment)
        waitForText(Money(8.0).toString())
    }

    @Suppress("UNCHECKED_CAST")
    private fun cartItem(): Map<String, Any?> {
        val data = graphql("query C { Cart { Items { ID ResellerPrice } } }")["data"] as Map<String, Any?>
        // The cart must hold exactly one item; single throws otherwise.
        return ((data["Cart"] as Map<String, Any?>)["Items"] as List<Map<String, Any?>>).single()
    }

    /** FileProvider keeps the storage roots of the first test that shared a file in this JVM; each test has its own. */
    @After
    fun forgetFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Returns the whole response, data included, so callers unwrap data themselves.
     */
    private fun graphql(query: String, variables: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        StandInServer.backend.handle(mapOf("query" to query, "variables" to variables), token)

}
