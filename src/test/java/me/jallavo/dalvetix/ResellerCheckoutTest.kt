package me.jallavo.dalvetix

import android.net.Uri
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reseller.MarginItemView
import stubs.backend.StandInServer

/** The reseller's checkout, from the basket's checkout button on, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ResellerCheckoutTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private lateinit var token: String
    private val app get() = RuntimeEnvironment.getApplication() as JallavoApp
    private val component get() = app.generatedComponent() as DaggerAppComponent

    /** Starts the app, signs Ben (a reseller) in with one bag of oranges in his cart, and taps the basket's checkout. */
    private fun openMargin() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("home") { (host.navController.currentDestination?.id == R.id.homeFragment).takeIf { it } }
        val tokens = (runBlocking { component.authRepository().loginWithEmailPassword("ben@example.com", "reseller1", "") } as Result.Success).data
        token = tokens.accessToken
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        graphql("mutation A(\$b: AddItemRequest) { AddItem(Request: \$b) { Items { ID } } }",
            mapOf("b" to mapOf("VariantID" to "V3", "Quantity" to 1)))
        component.store().dispatch(LoginAction(tokens.accessToken, tokens.refreshToken))
        host.navController.navigate(Uri.parse(app.getString(R.string.nav_checkout_basket)))
        waitForText("Oranges")
        click(app.getString(R.string.basket_checkout_button))
        waitFor("margin") { (host.navController.currentDestination?.id == R.id.addMarginFragment).takeIf { it } }
        waitFor("margin row") { views().filterIsInstance<MarginItemView>().firstOrNull() }
    }

    private fun typePrice(price: String) {
        views().filterIsInstance<MarginItemView>().first().let { row ->
            views(row).filterIsInstance<JallavoTextField>().first().text = price
        }
        settle(1500)
    }

    @Test
    fun resellerSetsTheCustomerPrice() {
        openMargin()
        typePrice("6")
        activity.findViewById<View>(R.id.checkout).performClick()
        waitFor("saved price") { cartItem()["ResellerPrice"]?.takeIf { it == 6.0 } }
        // the store keeps the unit price for the next steps
        waitFor("stored price") { checkout().resellingPrices.singleOrNull()?.takeIf { it.resellingPrice.price == 6.0 } }
    }

    @Test
    fun aPriceAboveTheHighestIsRefused() {
        openMargin()
        typePrice("9")
        activity.findViewById<View>(R.id.checkout).performClick()
        waitForText("The price must lie between the price and the highest price")
        assertEquals(R.id.addMarginFragment, host.navController.currentDestination?.id)
        assertEquals(null, cartItem()["ResellerPrice"])
    }

    private fun checkout() = component.store().state!!.featureState.filterIsInstance<CheckoutState>().first()

    @Suppress("UNCHECKED_CAST")
    private fun cartItem(): Map<String, Any?> {
        val data = graphql("query C { Cart { Items { ID ResellerPrice } } }")["data"] as Map<String, Any?>
        return ((data["Cart"] as Map<String, Any?>)["Items"] as List<Map<String, Any?>>).single()
    }

    private fun graphql(query: String, variables: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        StandInServer.backend.handle(mapOf("query" to query, "variables" to variables), token)

    private fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun click(text: String) {
        val label = views().first { it.isShown && (it as? TextView)?.text == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun settle(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(50)
    }

    private fun <T : Any> waitFor(what: String, check: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${texts()}")
    }

    private fun waitForText(text: String) = waitFor("\"$text\"") { texts().contains(text).takeIf { it } }
}
