/*
 * Drives the card and payment screens of MainActivity against StandInServer.backend, using the
 * store, repositories and use cases from the app's component. start signs the test user in through
 * the app and waits for the cart. readyToPay then seeds the server basket, the store's shipment
 * and, when the server has none, a saved card. openPayment and selectCardOn walk the screens from
 * the shipping step to a chosen card. Assertions read the server through graphql with the user's
 * token, the store's feature states, and the views or the WebView's last loaded address.
 */
package me.jallavo.checkout

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.LoginAction
import app.auth.state.ProfileState
import app.cart.GetCartUsecase
import app.hilt.DaggerAppComponent
import checkout2.CreditCardState
import checkout2.UpdateShipment
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import me.jallavo.checkout.ui.payment.card.AddCardFragment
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
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * The payment jobs (saved cards C3, payment step C2, summary C4, retry C7) in MainActivity against
 * the stand-in backend, signed in as Ada; its card gateway leaves the card part unpaid and answers
 * with a 3-D Secure page.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest : ScreenTest() {

    /**
     * Access token from start(); every graphql call sends it, so those calls must come after
     * start() or reading the lateinit property throws.
     */
    private lateinit var token: String

    /** Starts the app, lets the start reach home, then signs Ada in through the app's own login path and waits for the cart. */
    private fun start() {
        at(R.id.homeFragment)
        token = signIn("ada@example.com", "secret123")
        // Waits until the store's CartState leaves Loading, so later steps read a settled cart.
        waitFor("the cart") { component.store().state!!.featureState.filterIsInstance<checkout2.CartState>().first()
            .takeIf { it.contentState != me.jallavo.bases.LoadState.Loading } }
    }

    /** Opens the checkout at its route (the shipping step) and goes on to payment as that step's continue does. */
    private fun openPayment() {
        navController.navigate(Uri.parse(activity.getString(R.string.nav_checkout_shipment)))
        at(R.id.shippingFragment)
        navController.navigate(R.id.action_shippingFragment_to_paymentFragment)
        at(R.id.paymentFragment)
    }

    /**
     * Posts a query to the backend as the signed-in user and returns only its data map; the cast
     * throws if the answer carries no data map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun graphql(query: String, variables: Map<String, Any?> = emptyMap()) =
        StandInServer.backend.handle(mapOf("query" to query, "variables" to variables), token)["data"] as Map<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun serverCards() = (graphql("query C { ListUserCards { PaymentGatewayCustomerCards { ID Last4 } } }")["ListUserCards"]
        as Map<String, Any?>)["PaymentGatewayCustomerCards"] as List<Map<String, Any?>>

    private fun addCard(number: String, expiry: Boolean = true, cvv: String = "123") {
        // Only walks to the card list when it is not already open, so a second call after backing
        // out of a refused form reuses the open list.
        if (navController.currentDestination?.id != R.id.manageCardsFragment) { openPayment(); tap(R.id.add_card); at(R.id.manageCardsFragment) }
        tap(R.id.fillable)
        // The form's binding is touched only after the AddCardFragment is the host's primary
        // navigation fragment and its view exists.
        val form = waitFor("card form") { (host.childFragmentManager.primaryNavigationFragment as? AddCardFragment)?.takeIf { it.view != null } }
        form.binding.cardLabel.text = "Ada's card"
        form.binding.cardNumber.editText.setText(number)
        form.binding.cvv2.text = cvv
        // the expiry field opens the date sheet, whose confirm hands the shown month back
        if (expiry) { tap(R.id.date); tap(R.id.button_2_positive) }
        tap(R.id.checkbox)
        // R.id.add_card is also the button tapped on the payment screen; this text check shows
        // that the form's own submit button is the one found now.
        assertEquals(activity.getString(R.string.checkout_add_card_title), form.binding.addCard.text)
        tap(R.id.add_card)
    }

    /** A basket item, a selected card and the shipping step's address, as the steps before payment leave them. */
    private fun readyToPay() {
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        graphql("mutation A(\$b: AddItemRequest) { AddItem(Request: \$b) { Items { ID } } }", mapOf("b" to mapOf("VariantID" to "V1", "Quantity" to 2)))
        // The server basket was changed directly, so the cart use case is run to load it into the
        // store.
        runBlocking { GetCartUsecase(component.cartRepository(), component.store(), component.dispatchers()).execute(GetCartUsecase.Params()) }
        val home = (runBlocking { component.addressRepository().getAllAddresses(null, null) } as Result.Success).data.first()
        // Uses the first saved address as the shipment address, with a phone number, as the
        // shipping step would leave it.
        runBlocking { component.store().concurrentDispatch(UpdateShipment(null, home, home.id.toLong(), null, "1511234567", "")) }
        // A card is added only when the server has none; the back press then returns from the card
        // list to the payment step.
        if (serverCards().isEmpty()) {
            addCard("4242 4242 4242 4242")
            at(R.id.manageCardsFragment)
            activity.onBackPressedDispatcher.onBackPressed()
            at(R.id.paymentFragment)
        }
    }

    private fun selectedCard() = component.store().state!!.featureState.filterIsInstance<CreditCardState>().first().selectedCard

    /** The address the gateway's web view loads. */
    private fun gatewayPage() = waitFor("the gateway page") { activity.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } }

    /**
     * screen is the destination that the card list's confirm returns to, so the payment and retry
     * steps share this walk.
     */
    private fun selectCardOn(screen: Int) {
        tap(R.id.add_card)
        at(R.id.manageCardsFragment)
        // a card just added is selected already; a tap on a selected row clears the selection
        if (selectedCard() == null) tap("Ada's card")
        waitFor("a selected card") { selectedCard() }
        tap(R.id.confirm)
        at(screen)
    }

    @Test
    fun aSavedCardIsAddedSelectedAndDeleted() {
        start()
        // Deletes every saved card on the server first, so the card added next is the only one.
        serverCards().forEach { graphql("mutation D(\$b: DeleteUserCardRequest) { DeleteUserCard(Request: \$b) }", mapOf("b" to mapOf("CardID" to it["ID"].toString()))) }
        addCard("4242 4242 4242 4242")
        at(R.id.manageCardsFragment)
        assertEquals(activity.getString(R.string.confirmation), activity.findViewById<me.jallavo.design.widget.JallavoButton>(R.id.confirm).text)
        assertEquals(listOf("4242"), serverCards().map { it["Last4"] })
        waitForText("**** **** **** 4242")
        // The new card is expected to be selected in the store right after it is added.
        assertEquals("4242", selectedCard()?.last4)

        tap(R.id.delete_row)
        tap("Yes")
        // Waits for the server to lose the card, then for the list to drop its row.
        waitFor("no card on the server") { serverCards().takeIf { it.isEmpty() } }
        waitFor("no card row") { texts().takeIf { it.none { t -> t.endsWith("4242") } } }
    }

    @Test
    fun aSecurityCodeWithALeadingZeroReachesTheGatewayAsTyped() {
        start()
        // the stand-in gateway masks the code it keeps, so the request it logs is read
        val sent = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(sent, true))
        try {
            addCard("4242 4242 4242 4242", cvv = "012")
            at(R.id.manageCardsFragment)
        } finally {
            System.setOut(out)
        }
        // Passes only if a logged CreateCard request carries the code as the JSON string "012", so
        // the leading zero was kept.
        assertTrue(sent.toString().lines().any { it.contains("CreateCard") && it.contains("\"CVV\":\"012\"") })
    }

    @Test
    fun aCardFailingTheChecksumOrWithoutExpiryIsRefusedBeforeAnyRequest() {
        start()
        val before = serverCards().size
        // The same number as the valid one except for its last digit.
        addCard("4242 4242 4242 4241")
        waitForText("The card information is not valid")
        assertEquals(R.id.addCardFragment, navController.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.manageCardsFragment)
        addCard("4242 4242 4242 4242", expiry = false)
        waitForText("The card information is not valid")
        assertEquals(R.id.addCardFragment, navController.currentDestination?.id)
        // An unchanged server count shows that neither refused form sent a card.
        assertEquals(before, serverCards().size)
    }

    @Test
    fun paymentAndSummaryPlaceTheOrderAndOpenTheGatewayPage() {
        start()
        readyToPay()
        openPayment()
        selectCardOn(R.id.paymentFragment)
        waitFor("the payment's totals and card") { texts().takeIf { it.containsAll(listOf("Total", "Amount to pay", "**** **** **** 4242")) } }
        tap(R.id.btnContinue)
        at(R.id.summaryFragment)
        // Order count before paying; the assertion below expects pay to add exactly one order.
        val orders = graphql("query O(\$b: OrderListRequest!) { Orders(Request: \$b) { Total } }", mapOf("b" to emptyMap<String, Any?>()))
        tap(R.id.btnPay)
        at(R.id.checkoutWebViewFragment)
        // The gateway answers with a 3-D Secure page, so the web view is expected to load an
        // address under the backend's /3ds/ path.
        assertTrue(gatewayPage().startsWith("${StandInServer.baseUrl}/3ds/"))
        assertEquals(((orders["Orders"] as Map<*, *>)["Total"] as Number).toInt() + 1,
            ((graphql("query O(\$b: OrderListRequest!) { Orders(Request: \$b) { Total } }", mapOf("b" to emptyMap<String, Any?>()))["Orders"] as Map<*, *>)["Total"] as Number).toInt())
    }

    @Test
    fun anEmptiedBasketMakesThePlacedOrderAFailedResult() {
        start()
        readyToPay()
        openPayment()
        selectCardOn(R.id.paymentFragment)
        tap(R.id.btnContinue)
        at(R.id.summaryFragment)
        // Emptying the server basket after the summary is shown leaves the screen's items in
        // place, so only placing the order meets the empty cart.
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        tap(R.id.btnPay)
        at(R.id.resultFragment)
        waitFor("the failure") { texts().takeIf { it.containsAll(listOf("Payment failed", "The cart is empty")) } }
    }

    @Test
    fun aFailedPaymentIsRetriedOnTheGatewayPage() {
        start()
        readyToPay()
        val home = component.store().state!!.featureState.filterIsInstance<checkout2.CheckoutState>().first().shipmentAddressId
        // Places an order through the Checkout mutation with the store's shipment address and no
        // voucher, so the retry screen has an order to pay for.
        val order = (graphql("mutation C(\$b: CheckoutRequest) { Checkout(Request: \$b) { OrderID } }",
            mapOf("b" to mapOf("AddressID" to home, "ApplyVoucher" to false)))["Checkout"] as Map<*, *>)["OrderID"].toString()
        StandInServer.backend.authenticate(order)
        // Opens the retry step by its deep link with the new order's ID.
        navController.navigate(Uri.parse("jallavo://checkout/retry_payment/$order"))
        at(R.id.retryPaymentFragment)
        selectCardOn(R.id.retryPaymentFragment)
        tap(R.id.btnPay)
        at(R.id.checkoutWebViewFragment)
        // The retried payment's page must be the one for this exact order.
        assertEquals("${StandInServer.baseUrl}/3ds/$order", gatewayPage())
    }
}
