package me.jallavo.basket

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
class BasketTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private lateinit var activity: MainActivity

    @Before
    fun seedCart() {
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
        launch()
        val cart = activity.store.state!!.featureState.filterIsInstance<CartState>().first()
        assertEquals(mapOf("V1" to 2, "V3" to 1), cart.cartItems.values.associate { it.variantID.toString() to it.quantity })
    }

    @Test
    fun basketShowsItemsAndChangesQuantities() {
        openBasket()
        assertTrue(texts().containsAll(listOf("Red apples", "Oranges")))

        row("Red apples").findViewById<View>(R.id.increase).performClick()
        settle()
        assertEquals(mapOf("V1" to 3L, "V3" to 1L), serverCart())

        // The last unit of an item is removed rather than set to zero.
        row("Oranges").findViewById<View>(R.id.remove).performClick()
        settle()
        assertEquals(mapOf("V1" to 3L), serverCart())
        assertTrue("Oranges" !in texts())
    }

    @Test
    fun clearBasketAfterConfirming() {
        openBasket()
        activity.findViewById<View>(R.id.toolbar_button_3).performClick()
        settle()
        click("Yes")
        settle()
        assertEquals(emptyMap<String, Long>(), serverCart())
        assertTrue(texts().contains("Your basket is empty"))
    }

    @Test
    fun checkoutOpensTheMarginStep() {
        openBasket()
        // The margin step's screen joins with the reseller part: a stand-in destination takes its route.
        val nav = host().navController
        val margin = FragmentNavigator(activity, host().childFragmentManager, R.id.nav_host_fragment).createDestination().apply {
            id = View.generateViewId()
            setClassName(Fragment::class.java.name)
            addDeepLink(NavDeepLink(activity.getString(R.string.nav_reseller_checkout_add_margin)))
        }
        nav.graph.addDestination(margin)
        click(activity.getString(R.string.basket_checkout_button))
        settle()
        assertEquals(margin.id, nav.currentDestination?.id)
    }

    @Test
    fun failedChangeShowsTheServerMessage() {
        openBasket()
        graphql("mutation R { RemoveAllItems { Items { ID } } }")
        row("Red apples").findViewById<View>(R.id.increase).performClick()
        settle()
        assertTrue(texts().contains("Cart item not found"))
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun openBasket() {
        launch()
        host().navController.navigate(Uri.parse(activity.getString(R.string.nav_checkout_basket)))
        settle()
    }

    /** Lets the main looper and the app's background threads run for about two seconds. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Every view of the activity and of the dialogs (sheets) shown over it. */
    private fun allViews(): List<View> = views() + activity.supportFragmentManager.fragments.flatMap(::dialogViews)

    private fun dialogViews(f: Fragment): List<View> =
        ((f as? DialogFragment)?.dialog?.window?.decorView?.let(::views) ?: emptyList()) +
            f.childFragmentManager.fragments.flatMap(::dialogViews)

    private fun texts() = allViews().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun row(title: String) = views().filterIsInstance<JallavoResellerBasketItem>()
        .first { row -> views(row).any { (it as? TextView)?.text == title } }

    private fun click(text: String) {
        val label = allViews().first { it.isShown && (it as? TextView)?.text == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun graphql(query: String, variables: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        StandInServer.backend.handle(mapOf("query" to query, "variables" to variables), null)

    private fun addToCart(variant: String, quantity: Int) = graphql(
        "mutation A(\$b: AddItemRequest) { AddItem(Request: \$b) { Items { ID } } }",
        mapOf("b" to mapOf("VariantID" to variant, "Quantity" to quantity)),
    )

    /** The guest cart on the server: quantity by variant. */
    @Suppress("UNCHECKED_CAST")
    private fun serverCart(): Map<String, Long> {
        val data = graphql("query C { Cart { Items { VariantID Quantity } } }")["data"] as Map<String, Any?>
        val items = (data["Cart"] as Map<String, Any?>)["Items"] as List<Map<String, Any?>>
        return items.associate { it["VariantID"].toString() to (it["Quantity"] as Number).toLong() }
    }
}
