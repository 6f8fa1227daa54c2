package me.jallavo.checkout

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
import java.time.Duration

/**
 * The payment jobs (saved cards C3, payment step C2, summary C4, retry C7) in MainActivity against
 * the stand-in backend, signed in as Ada; its card gateway leaves the card part unpaid and answers
 * with a 3-D Secure page.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as JallavoApp
    private val component get() = app.generatedComponent() as DaggerAppComponent
    private lateinit var activity: MainActivity
    private lateinit var token: String

    /** Starts the app, lets the start reach home, then signs Ada in through the app's own login path. */
    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (nav().currentDestination?.id == R.id.homeFragment) return@repeat
            Thread.sleep(25)
        }
        assertEquals(R.id.homeFragment, nav().currentDestination?.id)
        token = (runBlocking { component.authRepository().loginWithEmailPassword("ada@example.com", "secret123", "") } as Result.Success).data.let {
            runBlocking { component.store().concurrentDispatch(LoginAction(it.accessToken, it.refreshToken)) }
            it.accessToken
        }
        settle()
    }

    /** Opens the checkout at its route (the shipping step) and goes on to payment as that step's continue does. */
    private fun openPayment() {
        nav().navigate(Uri.parse(activity.getString(R.string.nav_checkout_shipment)))
        settle()
        nav().navigate(R.id.action_shippingFragment_to_paymentFragment)
        settle()
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun nav() = host().navController

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun dialogViews(f: Fragment): List<View> =
        ((f as? DialogFragment)?.dialog?.window?.decorView?.let(::views) ?: emptyList()) + f.childFragmentManager.fragments.flatMap(::dialogViews)

    private fun allViews() = views(activity.window.decorView) + activity.supportFragmentManager.fragments.flatMap(::dialogViews)
    private fun texts() = allViews().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
    private fun tap(id: Int) { allViews().first { it.id == id && it.isShown }.performClick(); settle() }
    private fun click(text: String) {
        val label = allViews().first { it.isShown && (it as? TextView)?.text == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun graphql(query: String, variables: Map<String, Any?> = emptyMap()) =
        StandInServer.backend.handle(mapOf("query" to query, "variables" to variables), token)["data"] as Map<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun serverCards() = (graphql("query C { ListUserCards { PaymentGatewayCustomerCards { ID Last4 } } }")["ListUserCards"]
        as Map<String, Any?>)["PaymentGatewayCustomerCards"] as List<Map<String, Any?>>

    private fun addCard(number: String, expiry: Boolean = true) {
        if (nav().currentDestination?.id != R.id.manageCardsFragment) { openPayment(); tap(R.id.add_card) }
        tap(R.id.fillable)
        val form = host().childFragmentManager.primaryNavigationFragment as AddCardFragment
        form.binding.cardLabel.text = "Ada's card"
        form.binding.cardNumber.editText.setText(number)
        form.binding.cvv2.text = "123"
        // the expiry field opens the date sheet, whose confirm hands the shown month back
        if (expiry) { tap(R.id.date); tap(R.id.button_2_positive) }
        tap(R.id.checkbox)
        tap(R.id.add_card)
    }

    /** A basket item, a selected card and the shipping step's address, as the steps before payment leave them. */
    private fun readyToPay() {
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        graphql("mutation A(\$b: AddItemRequest) { AddItem(Request: \$b) { Items { ID } } }", mapOf("b" to mapOf("VariantID" to "V1", "Quantity" to 2)))
        runBlocking { GetCartUsecase(component.cartRepository(), component.store(), component.dispatchers()).execute(GetCartUsecase.Params()) }
        val home = (runBlocking { component.addressRepository().getAllAddresses(null, null) } as Result.Success).data.first()
        runBlocking { component.store().concurrentDispatch(UpdateShipment(null, home, home.id.toLong(), null, "1511234567", "")) }
        if (serverCards().isEmpty()) { addCard("4242 4242 4242 4242"); activity.onBackPressedDispatcher.onBackPressed(); settle() }
    }

    private fun selectCardOn(screen: Int) {
        tap(R.id.add_card)
        assertEquals(R.id.manageCardsFragment, nav().currentDestination?.id)
        // a card just added is selected already; a tap on a selected row clears the selection
        if (component.store().state!!.featureState.filterIsInstance<CreditCardState>().first().selectedCard == null) click("Ada's card")
        tap(R.id.confirm)
        assertEquals(screen, nav().currentDestination?.id)
    }

    @Test
    fun aSavedCardIsAddedSelectedAndDeleted() {
        start()
        serverCards().forEach { graphql("mutation D(\$b: DeleteUserCardRequest) { DeleteUserCard(Request: \$b) }", mapOf("b" to mapOf("CardID" to it["ID"].toString()))) }
        addCard("4242 4242 4242 4242")
        assertEquals(R.id.manageCardsFragment, nav().currentDestination?.id)
        assertEquals(listOf("4242"), serverCards().map { it["Last4"] })
        assertTrue(texts().contains("**** **** **** 4242"))
        assertEquals("4242", component.store().state!!.featureState.filterIsInstance<CreditCardState>().first().selectedCard?.last4)

        tap(R.id.delete_row)
        click("Yes")
        assertEquals(emptyList<Any>(), serverCards())
        assertTrue(texts().none { it.endsWith("4242") })
    }

    @Test
    fun aCardFailingTheChecksumOrWithoutExpiryIsRefusedBeforeAnyRequest() {
        start()
        val before = serverCards().size
        addCard("4242 4242 4242 4241")
        assertEquals(R.id.addCardFragment, nav().currentDestination?.id)
        assertTrue(texts().contains("The card information is not valid"))
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        addCard("4242 4242 4242 4242", expiry = false)
        assertEquals(R.id.addCardFragment, nav().currentDestination?.id)
        assertEquals(before, serverCards().size)
    }

    @Test
    fun paymentAndSummaryPlaceTheOrderAndOpenTheGatewayPage() {
        start()
        readyToPay()
        openPayment()
        selectCardOn(R.id.paymentFragment)
        assertTrue(texts().toString(), texts().containsAll(listOf("Total", "Amount to pay", "**** **** **** 4242")))
        tap(R.id.btnContinue)
        assertEquals(R.id.summaryFragment, nav().currentDestination?.id)
        val orders = graphql("query O(\$b: OrderListRequest!) { Orders(Request: \$b) { Total } }", mapOf("b" to emptyMap<String, Any?>()))
        tap(R.id.btnPay)
        assertEquals(R.id.checkoutWebViewFragment, nav().currentDestination?.id)
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.startsWith("${StandInServer.baseUrl}/3ds/"))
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
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        tap(R.id.btnPay)
        assertEquals(R.id.resultFragment, nav().currentDestination?.id)
        assertTrue(texts().containsAll(listOf("Payment failed", "The cart is empty")))
    }

    @Test
    fun aFailedPaymentIsRetriedOnTheGatewayPage() {
        start()
        readyToPay()
        val home = component.store().state!!.featureState.filterIsInstance<checkout2.CheckoutState>().first().shipmentAddressId
        val order = (graphql("mutation C(\$b: CheckoutRequest) { Checkout(Request: \$b) { OrderID } }",
            mapOf("b" to mapOf("AddressID" to home, "ApplyVoucher" to false)))["Checkout"] as Map<*, *>)["OrderID"].toString()
        StandInServer.backend.authenticate(order)
        nav().navigate(Uri.parse("jallavo://checkout/retry_payment/$order"))
        settle()
        assertEquals(R.id.retryPaymentFragment, nav().currentDestination?.id)
        selectCardOn(R.id.retryPaymentFragment)
        tap(R.id.btnPay)
        assertEquals(R.id.checkoutWebViewFragment, nav().currentDestination?.id)
        assertEquals("${StandInServer.baseUrl}/3ds/$order", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
