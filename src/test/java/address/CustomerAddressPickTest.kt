/*
 * Opens the checkout's address route in the app's activity as the signed-in reseller and checks
 * what confirming a pick does to the CheckoutState in the store. addressScreen must run first in
 * each test: it waits for the start to finish, signs in, follows the link and returns the shown
 * fragment. A checked row that is confirmed becomes the order's shipment address; confirming with
 * no row checked leaves the shipment null and the screen open.
 */
package address

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import checkout2.CheckoutState
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.address.addresscommon.ManageAddressViewEvent
import me.jallavo.address.resellerui.JallavoAddressCheckableItem
import me.jallavo.address.resellerui.ResellerManageAddressFragment
import me.jallavo.android.JallavoApp
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The reseller picks the customer address an order ships to (the checkout's address route), signed in as the seeded reseller. */
@RunWith(RobolectricTestRunner::class)
class CustomerAddressPickTest : ScreenTest() {

    /**
     * Walks the view tree depth first and returns matches in layout order; a matching view is
     * returned without looking into its children.
     */
    private fun <V : View> View.all(type: Class<V>): List<V> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList()

    /**
     * The first CheckoutState among the store's feature states; it throws if the store has no
     * state.
     */
    private fun checkout() = component.store().state!!.featureState.filterIsInstance<CheckoutState>().first()

    /** Starts the app, signs the reseller in once the start is done and follows the checkout's address route. */
    private fun addressScreen(): ResellerManageAddressFragment {
        at(R.id.homeFragment)
        signIn("ben@example.com", "reseller1")
        // Selection mode together with the shipping_address request code makes the screen hand its
        // pick back to the checkout.
        navController.navigate(Uri.parse("jallavo://checkout/address?requestCode=shipping_address&isSelectionMode=true"))
        // Waits until the fragment is attached and has a view, since its binding is read right
        // after.
        return waitFor("customer addresses") { host.childFragmentManager.fragments.firstOrNull { it is ResellerManageAddressFragment && it.view != null } as ResellerManageAddressFragment? }
    }

    @Test
    fun aCheckedCustomerAddressIsConfirmedAsTheOrdersShipment() {
        val screen = addressScreen()
        // The first checkable row, the one clicked next.
        val row = waitFor("an address row") { screen.binding.recycler.all(JallavoAddressCheckableItem::class.java).firstOrNull() }
        row.performClick()
        val picked = waitFor("selection") { screen.vm.state.value.selectedAddress }
        assertEquals("Grosse Bergstrasse 4", picked.address)
        screen.binding.confirm.performClick()
        // Done once the checkout's shipment address carries the picked id.
        waitFor("the shipment address") { checkout().shipmentAddressItem?.takeIf { it.id == picked.id } }
    }

    @Test
    fun confirmingWithNothingCheckedLeavesTheShipmentAsItWas() {
        val screen = addressScreen()
        waitFor("an address row") { screen.binding.recycler.all(JallavoAddressCheckableItem::class.java).firstOrNull() }
        // Sends the confirm event to the view model directly, so a confirm button that is disabled
        // while nothing is checked cannot block the test.
        screen.vm.onEvent(ManageAddressViewEvent.OnConfirmAddressClick)
        // Runs the work posted to the main looper, so any reaction to the event has taken place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(checkout().shipmentAddressItem)
        // Still resumed means the screen did not close on the empty confirm.
        assertEquals(true, screen.isResumed)
    }
}
