/*
 * Walks the meal flavor's address screens in the app's activity by tapping views and sheets, then
 * checks both the screen and the store's AddressState or the view models. current and sheet wait
 * for the shown navigation fragment or the last dialog of a type. openAddresses reaches the
 * address list by a deep link that it adds to the graph at run time. Each test first calls start,
 * which waits for the home screen and signs in.
 */
package address

import testutil.ScreenTest
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.navOptions
import app.customers.ui.ManageCustomersClickListener
import app.sheet.ConfirmationSheet
import app.sheet.SearchableListSheet
import app.ui.CheckableAddressView
import checkout2.AddressState
import com.fedshi.res.R
import me.jallavo.address.resellerui.customers.CustomersFilterFragment
import me.jallavo.address.resellerui.customers.ManageCustomersFragment
import me.jallavo.address.ui.ManageAddressFragment
import me.jallavo.address.ui.NewAddressFragment
import me.jallavo.checkout.ui.shipping.ShippingFragment
import me.jallavo.design.widget.JallavoButton
import me.jallavo.design.widget.JallavoCheckableItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The meal flavor's address screens (AD1, AD2) and the reseller's customers filter screen (AD6), in the app's activity. */
@RunWith(RobolectricTestRunner::class)
class MealAddressScreensTest : ScreenTest() {
    /** The texts of one window, such as a sheet's. */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Waits until the host's primary navigation fragment is of the asked type and has its view,
     * then returns it cast to that type.
     */
    private fun <T> current(type: Class<T>): T = waitFor(type.simpleName) {
        host.childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) && it.view != null }?.let { type.cast(it) }
    }

    /**
     * Returns the decor view of the newest dialog of the type on the given manager, so its buttons
     * can be found; it waits while that dialog is not shown yet.
     */
    private fun sheet(type: Class<*>, manager: androidx.fragment.app.FragmentManager = host.childFragmentManager) = waitFor("sheet") {
        manager.fragments.lastOrNull { type.isInstance(it) }?.let { (it as androidx.fragment.app.DialogFragment).dialog?.window?.decorView }
    }

    /**
     * Waits for the home screen first, so the start's own routing cannot replace a screen opened
     * later.
     */
    private fun start(email: String, password: String) {
        at(R.id.homeFragment)
        signIn(email, password)
    }

    /** Opens the meal address list as the start command's go step does: this flavor's address selector opens the reseller picker. */
    private fun openAddresses(requestCode: String, selection: Boolean) {
        // Searches nested graphs depth first for the address list destination.
        fun find(node: NavDestination): NavDestination? =
            if (node.id == R.id.manageAddressFragment) node else (node as? NavGraph)?.firstNotNullOfOrNull { find(it) }
        // The deep link is added to the found destination at run time with placeholders for both
        // arguments; the !! fails the test if the graph has no such destination.
        find(navController.graph)!!.addDeepLink("jallavo-test://addresses?requestCode={requestCode}&isSelectionMode={isSelectionMode}")
        // Fills the link's placeholders with the request code and mode.
        navController.navigate(Uri.parse("jallavo-test://addresses?requestCode=$requestCode&isSelectionMode=$selection"))
    }

    /**
     * The addresses held in the store's AddressState.
     */
    private val addresses get() = component.store().state!!.featureState.filterIsInstance<AddressState>().first().addressItems

    @Test
    fun adaDeletesAnAddressAndConfirmsAnotherForHerShipment() {
        start("ada@example.com", "secret123")
        // the shipping step loads which addresses are delivered to; its address picker opens the list
        navController.navigate(Uri.parse("jallavo://checkout/shipment"), navOptions { popUpTo(R.id.nav_graph) })
        // Waits for the shipping step before stacking the list on top of it, so confirming returns
        // there.
        current(ShippingFragment::class.java)
        openAddresses("shipping_address", true)
        val list = current(ManageAddressFragment::class.java)
        // Waits until both seeded addresses, with their titles, are on screen.
        waitFor("her addresses") { texts().takeIf { it.containsAll(listOf("Home", "Invalidenstrasse 10", "Work", "Oranienstrasse 25, 3rd floor")) } }

        // Read anew on each call, since the list rebuilds its rows after a delete.
        val rows = { views().filterIsInstance<CheckableAddressView>() }
        rows().single { it.item?.title == "Home" }.findViewById<JallavoButton>(R.id.delete).performClick()
        // Deleting asks first; the positive button of the confirmation sheet goes ahead.
        sheet(ConfirmationSheet::class.java).findViewById<View>(R.id.button_2_positive).performClick()
        // The store drops the address before the list view is checked.
        waitFor("Home deleted") { addresses.takeIf { list -> list.none { it.title == "Home" } } }
        // The non-empty check makes sure the list has rows again and does not merely show nothing
        // while it rebuilds.
        waitFor("Home gone from the list") { rows().takeIf { r -> r.none { it.item?.title == "Home" } && r.isNotEmpty() } }

        rows().single { it.item?.title == "Work" }.findViewById<JallavoCheckableItem>(R.id.checkable).performClick()
        val confirm = activity.findViewById<JallavoButton>(R.id.confirm)
        // takeIf gives null while the button is disabled; checking the row is what enables it.
        waitFor("confirm enabled") { confirm.isEnabled.takeIf { it } }
        confirm.performClick()
        // back on the shipping step with the confirmed address
        val shipping = current(ShippingFragment::class.java)
        // The shipping view model now holds the confirmed address.
        assertEquals("Work", waitFor("shipment address") { shipping.viewModel.stateFlow.value.selectedShipmentAddress }.title)
    }

    @Test
    fun adaAddsAnAddressWithACityOnceTheFormIsComplete() {
        start("ada@example.com", "secret123")
        // Opened outside selection mode, as the plain address list.
        openAddresses("address", false)
        current(ManageAddressFragment::class.java)
        waitFor("her addresses") { texts().takeIf { it.contains("Invalidenstrasse 10") } }
        // Opens the new address form.
        activity.findViewById<View>(R.id.fillable).performClick()
        val form = current(NewAddressFragment::class.java)
        val layout = form.requireView()

        // an empty form is refused: the title is asked for first
        layout.findViewById<JallavoButton>(R.id.confirm_address).performClick()
        waitForText(layout, app.getString(R.string.address_title_validation))
        layout.findViewById<me.jallavo.design.widget.JallavoTextField>(R.id.address_title).text = "Studio"
        layout.findViewById<me.jallavo.design.widget.JallavoTextField>(R.id.address).text = "Kastanienallee 7"
        // A three-digit code, which the form refuses further down.
        layout.findViewById<me.jallavo.design.widget.JallavoTextField>(R.id.postal_code).text = "104"
        layout.findViewById<View>(R.id.city).performClick()
        // Waits for the city sheet before tapping a city in it.
        sheet(SearchableListSheet::class.java)
        tap("Berlin")
        waitForText(layout, "Berlin")
        // a postal code of the wrong form is refused
        layout.findViewById<JallavoButton>(R.id.confirm_address).performClick()
        // The title and city are in place now, so the postal code is the field refused.
        waitForText(layout, app.getString(R.string.invalid_postal_code))
        layout.findViewById<me.jallavo.design.widget.JallavoTextField>(R.id.postal_code).text = "10435"
        layout.findViewById<JallavoButton>(R.id.confirm_address).performClick()

        // The confirmation sheet shows the street followed by the postal code before anything is
        // saved.
        val yes = sheet(ConfirmationSheet::class.java).also { assertTrue(texts(it).any { t -> t.startsWith("Kastanienallee 7") && t.contains("10435") }) }
        yes.findViewById<View>(R.id.button_2_positive).performClick()
        // saved: the form closes and the list shows the new address
        current(ManageAddressFragment::class.java)
        waitForText("Studio")
        // The saved address in the store carries the picked city and the corrected code.
        val saved = addresses.single { it.title == "Studio" }
        assertEquals("Berlin", saved.city?.name)
        assertEquals("10435", saved.postalCode)
    }

    @Test
    fun benFiltersHisCustomersByACity() {
        start("ben@example.com", "reseller1")
        navController.navigate(Uri.parse(app.getString(R.string.nav_address_manage_customers)), navOptions { popUpTo(R.id.nav_graph) })
        val customers = current(ManageCustomersFragment::class.java)
        waitForText("Grosse Bergstrasse 4")
        // Opens the filter screen through the list's click listener, as its filter action does,
        // without a view tap.
        ManageCustomersClickListener(customers, 1).onClick(null)
        val filter = current(CustomersFilterFragment::class.java)
        // The city sheet lists the cities that the customers view model loads, so they must be
        // there before the dropdown opens.
        waitFor("cities") { customers.viewModel.state.value.cities }
        filter.binding.cityDropDown.performClick()
        sheet(SearchableListSheet::class.java)
        tap("Berlin")
        // Applying the filter goes back to the customers list.
        filter.binding.seeResultButton.performClick()

        // back on the list, filtered by Berlin: the Hamburg customer is gone
        current(ManageCustomersFragment::class.java)
        // The picked city is kept in the customers view model, which still owns the list.
        assertEquals("Berlin", customers.viewModel.state.value.selectedCity?.name)
        // The reseller's only customer is in Hamburg, so filtering by Berlin leaves an empty
        // result.
        waitForText(app.getString(R.string.address_manageCustomers_noResultTitle))
        assertFalse(texts().contains("Grosse Bergstrasse 4"))
    }

    /**
     * Like the base waitForText, but it looks only inside the given view, such as the form.
     */
    private fun waitForText(root: View, text: String) = waitFor("\"$text\"") { texts(root).takeIf { it.contains(text) } }
}
