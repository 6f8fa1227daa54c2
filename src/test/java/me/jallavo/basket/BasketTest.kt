/*
 * Runs basket flows in MainActivity against the StandInServer backend, whose guest cart is reset
 * before and after each test. seedCart clears the cart and adds two units of V1 and one of V3 by
 * sending GraphQL straight to the backend's handle. serverCart reads the cart back the same way,
 * so each test can compare the screen with what the server holds. The tests cover the sync at
 * start, quantity changes, clearing after confirmation, checkout navigation, a failed change, and
 * a cart load answered after a newer change.
 */
package me.jallavo.basket

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import checkout2.CartState
import checkout2.UpdateCartAction
import app.cart.GetCartUsecase
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import com.fedshi.res.R
import me.jallavo.android.MainActivity
import me.jallavo.design.epoxy.JallavoResellerBasketItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer
import java.time.Duration

/** The basket jobs, run in MainActivity against the stand-in backend: its guest cart holds two items. */
@RunWith(RobolectricTestRunner::class)
class BasketTest : ScreenTest() {

    @Before
    fun seedCart() {
        // Clearing first makes the seed independent of whatever earlier tests left.
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        addToCart("V1", 2)
        addToCart("V3", 1)
    }

    /** Later test classes share the stand-in backend: the guest cart is left empty. */
    @After
    fun emptyCart() {
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
    }

    @Test
    fun cartIsSyncedAtStart() {
        waitFor("the synced cart") {
            // The cart is compared as a map from variant id to quantity, so item ids and order do
            // not matter.
            activity.store.state!!.featureState.filterIsInstance<CartState>().first().cartItems.values
                .associate { it.variantID.toString() to it.quantity }.takeIf { it == mapOf("V1" to 2, "V3" to 1) }
        }
    }

    @Test
    fun basketShowsItemsAndChangesQuantities() {
        openBasket()
        // Increase on the apples row raises V1 from 2 to 3 on the server, and the row then shows
        // 3.
        row("Red apples").findViewById<View>(R.id.increase).performClick()
        waitFor("3 apples on the server") { serverCart().takeIf { it == mapOf("V1" to 3L, "V3" to 1L) } }
        waitFor("3 apples shown") { row("Red apples").findViewById<TextView>(R.id.quantity).takeIf { it.text.toString() == "3" } }

        // The last unit of an item is removed rather than set to zero.
        row("Oranges").findViewById<View>(R.id.remove).performClick()
        // The oranges had one unit, so V3 leaves the server cart entirely.
        waitFor("oranges removed on the server") { serverCart().takeIf { it == mapOf("V1" to 3L) } }
        waitFor("oranges gone") { texts().takeIf { "Oranges" !in it } }
    }

    @Test
    fun clearBasketAfterConfirming() {
        openBasket()
        // The third toolbar button asks for a confirmation, answered by the Yes tap.
        activity.findViewById<View>(R.id.toolbar_button_3).performClick()
        tap("Yes")
        waitFor("an empty cart on the server") { serverCart().takeIf { it.isEmpty() } }
        waitForText("Your basket is empty")
    }

    @Test
    fun checkoutOpensTheMarginStep() {
        openBasket()
        // The margin step's screen joins with the reseller part: a stand-in destination takes its route.
        val margin = FragmentNavigator(activity, host.childFragmentManager, R.id.nav_host_fragment).createDestination().apply {
            id = View.generateViewId()
            setClassName(Fragment::class.java.name)
            addDeepLink(NavDeepLink(activity.getString(R.string.nav_reseller_checkout_add_margin)))
        }
        navController.graph.addDestination(margin)
        tap(activity.getString(R.string.basket_checkout_button))
        waitFor("the margin step") { navController.currentDestination?.id?.takeIf { it == margin.id } }
    }

    @Test
    fun failedChangeShowsTheServerMessage() {
        openBasket()
        // The cart is emptied behind the app's back, so the next increase targets an item the
        // server no longer has, and the server's error text is shown.
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        row("Red apples").findViewById<View>(R.id.increase).performClick()
        waitForText("Cart item not found")
    }

    @Test
    fun aCartLoadAnsweredAfterANewerChangeLeavesTheChange() {
        at(R.id.homeFragment)
        waitFor("the synced cart") { cart().cartItems.size.takeIf { it == 2 } }
        val store = component.store()
        val load = synchronized(StandInServer.backend) {
            // The stand-in answers nothing while its state is held: the load's request waits at its door.
            val load = thread { runBlocking { GetCartUsecase(component.cartRepository(), store, component.dispatchers()).execute(GetCartUsecase.Params()) } }
            waitFor("the load's request at the stand-in") {
                // A blocked thread with handle on its stack is taken to be the load's request
                // waiting for the lock.
                Thread.getAllStackTraces().entries.firstOrNull { (t, trace) -> t.state == Thread.State.BLOCKED && trace.any { it.methodName == "handle" } }
            }
            // The empty cart update is dispatched while the load is held, so it is newer than the
            // load's answer.
            runBlocking { store.concurrentDispatch(UpdateCartAction(null, emptyList(), emptyList())) }
            load
        }
        // join returns once the lock is released and the load has finished. The cart must then
        // still be empty, so the older answer did not overwrite the newer change.
        load.join()
        assertTrue(cart().cartItems.isEmpty())
    }

    /**
     * The first CartState in the app store.
     */
    private fun cart() = component.store().state!!.featureState.filterIsInstance<CartState>().first()

    /** Opens the basket once the start is done, and waits for its first row. */
    private fun openBasket() {
        at(R.id.homeFragment)
        navController.navigate(Uri.parse(activity.getString(R.string.nav_checkout_basket)))
        row("Red apples")
    }

    /** The row of [title], scrolling the list down until it is laid out. */
    private fun row(title: String) = scrolling("the row of $title") {
        // Among the laid-out basket rows, picks the one with a TextView whose text is exactly the
        // title.
        views().filterIsInstance<JallavoResellerBasketItem>().firstOrNull { row -> views(row).any { (it as? TextView)?.text?.toString() == title } }
    }

    /**
     * Passes the request map straight to the backend's handle on the calling thread and returns
     * its reply map.
     */
    private fun graphql(query: String, variables: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        StandInServer.backend.handle(mapOf("query" to query, "variables" to variables), null)

    /**
     * The variant and quantity go in as GraphQL variables of AddItem.
     */
    private fun addToCart(variant: String, quantity: Int) = graphql(
        "mutation A(\$b: AddItemRequest) { AddItem(Request: \$b) { Items { ID } } }",
        mapOf("b" to mapOf("VariantID" to variant, "Quantity" to quantity)),
    )

    /** The guest cart on the server: quantity by variant. */
    @Suppress("UNCHECKED_CAST")
    private fun serverCart(): Map<String, Long> {
        val data = graphql("query C { Cart { Items { VariantID Quantity } } }")["data"] as Map<String, Any?>
        val items = (data["Cart"] as Map<String, Any?>)["Items"] as List<Map<String, Any?>>
        // Quantities come back as some kind of Number and are turned into Long, which is why the
        // expected maps use 3L and 1L.
        return items.associate { it["VariantID"].toString() to (it["Quantity"] as Number).toLong() }
    }
}
