package address

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.auth.state.LoginAction
import app.customers.ui.ManageCustomersClickListener
import app.hilt.DaggerAppComponent
import app.sheet.ConfirmationSheet
import app.sheet.SearchableListSheet
import app.ui.CheckableAddressView
import checkout2.AddressState
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.address.resellerui.customers.CustomersFilterFragment
import me.jallavo.address.resellerui.customers.ManageCustomersFragment
import me.jallavo.address.ui.ManageAddressFragment
import me.jallavo.address.ui.NewAddressFragment
import me.jallavo.android.JallavoApp
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import me.jallavo.checkout.ui.shipping.ShippingFragment
import me.jallavo.design.widget.JallavoButton
import me.jallavo.design.widget.JallavoCheckableItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The meal flavor's address screens (AD1, AD2) and the reseller's customers filter screen (AD6), in the app's activity. */
@RunWith(RobolectricTestRunner::class)
class MealAddressScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as JallavoApp
    private val component get() = app.generatedComponent() as DaggerAppComponent
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private val root get() = activity.window.decorView

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun <T : Any> waitFor(what: String, check: () -> T?): T {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${texts(root)}")
    }

    /** Taps a text as a user does: on the nearest clickable view that holds it. */
    private fun tapText(root: View, text: String) {
        var v: View = waitFor(text) { views(root).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun <T> current(type: Class<T>): T = waitFor(type.simpleName) {
        host.childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) && it.view != null }?.let { type.cast(it) }
    }

    private fun sheet(type: Class<*>, manager: androidx.fragment.app.FragmentManager = host.childFragmentManager) = waitFor("sheet") {
        manager.fragments.lastOrNull { type.isInstance(it) }?.let { (it as androidx.fragment.app.DialogFragment).dialog?.window?.decorView }
    }

    private fun start(email: String, password: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("splash route") { (host.navController.currentDestination?.id == R.id.homeFragment).takeIf { it } }
        val token = (runBlocking { component.authRepository().loginWithEmailPassword(email, password, "") } as Result.Success).data
        runBlocking { component.store().concurrentDispatch(LoginAction(token.accessToken, token.refreshToken)) }
    }

    /** Opens the meal address list as the start command's go step does: this flavor's address selector opens the reseller picker. */
    private fun openAddresses(requestCode: String, selection: Boolean) {
        fun find(node: NavDestination): NavDestination? =
            if (node.id == R.id.manageAddressFragment) node else (node as? NavGraph)?.firstNotNullOfOrNull { find(it) }
        find(host.navController.graph)!!.addDeepLink("jallavo-test://addresses?requestCode={requestCode}&isSelectionMode={isSelectionMode}")
        host.navController.navigate(Uri.parse("jallavo-test://addresses?requestCode=$requestCode&isSelectionMode=$selection"))
    }

    private val addresses get() = component.store().state!!.featureState.filterIsInstance<AddressState>().first().addressItems

    @Test
    fun adaDeletesAnAddressAndConfirmsAnotherForHerShipment() {
        start("ada@example.com", "secret123")
        // the shipping step loads which addresses are delivered to; its address picker opens the list
        host.navController.navigate(Uri.parse("jallavo://checkout/shipment"), navOptions { popUpTo(R.id.nav_graph) })
        current(ShippingFragment::class.java)
        openAddresses("shipping_address", true)
        val list = current(ManageAddressFragment::class.java)
        waitFor("her addresses") { texts(root).takeIf { it.containsAll(listOf("Home", "Invalidenstrasse 10", "Work", "Oranienstrasse 25, 3rd floor")) } }

        val rows = { views(root).filterIsInstance<CheckableAddressView>() }
        rows().single { it.item?.title == "Home" }.findViewById<JallavoButton>(R.id.delete).performClick()
        sheet(ConfirmationSheet::class.java, list.childFragmentManager).findViewById<View>(R.id.button_2_positive).performClick()
        waitFor("Home deleted") { addresses.takeIf { list -> list.none { it.title == "Home" } } }
        waitFor("Home gone from the list") { rows().takeIf { r -> r.none { it.item?.title == "Home" } && r.isNotEmpty() } }

        rows().single { it.item?.title == "Work" }.findViewById<JallavoCheckableItem>(R.id.checkable).performClick()
        val confirm = activity.findViewById<JallavoButton>(R.id.confirm)
        waitFor("confirm enabled") { confirm.isEnabled.takeIf { it } }
        confirm.performClick()
        // back on the shipping step with the confirmed address
        val shipping = current(ShippingFragment::class.java)
        assertEquals("Work", waitFor("shipment address") { shipping.viewModel.stateFlow.value.selectedShipmentAddress }.title)
    }

    @Test
    fun adaAddsAnAddressWithACityOnceTheFormIsComplete() {
        start("ada@example.com", "secret123")
        openAddresses("address", false)
        current(ManageAddressFragment::class.java)
        waitFor("her addresses") { texts(root).takeIf { it.contains("Invalidenstrasse 10") } }
        activity.findViewById<View>(R.id.fillable).performClick()
        val form = current(NewAddressFragment::class.java)
        val layout = form.requireView()

        // an empty form is refused: the title is asked for first
        layout.findViewById<JallavoButton>(R.id.confirm_address).performClick()
        waitForText(layout, app.getString(R.string.address_title_validation))
        layout.findViewById<me.jallavo.design.widget.JallavoTextField>(R.id.address_title).text = "Studio"
        layout.findViewById<me.jallavo.design.widget.JallavoTextField>(R.id.address).text = "Kastanienallee 7"
        layout.findViewById<me.jallavo.design.widget.JallavoTextField>(R.id.postal_code).text = "104"
        layout.findViewById<View>(R.id.city).performClick()
        tapText(sheet(SearchableListSheet::class.java), "Berlin")
        waitForText(layout, "Berlin")
        // a postal code of the wrong form is refused
        layout.findViewById<JallavoButton>(R.id.confirm_address).performClick()
        waitForText(layout, app.getString(R.string.invalid_postal_code))
        layout.findViewById<me.jallavo.design.widget.JallavoTextField>(R.id.postal_code).text = "10435"
        layout.findViewById<JallavoButton>(R.id.confirm_address).performClick()

        val yes = sheet(ConfirmationSheet::class.java, form.childFragmentManager).also { assertTrue(texts(it).any { t -> t.startsWith("Kastanienallee 7") && t.contains("10435") }) }
        yes.findViewById<View>(R.id.button_2_positive).performClick()
        // saved: the form closes and the list shows the new address
        current(ManageAddressFragment::class.java)
        waitForText(root, "Studio")
        val saved = addresses.single { it.title == "Studio" }
        assertEquals("Berlin", saved.city?.name)
        assertEquals("10435", saved.postalCode)
    }

    @Test
    fun benFiltersHisCustomersByACity() {
        start("ben@example.com", "reseller1")
        host.navController.navigate(Uri.parse(app.getString(R.string.nav_address_manage_customers)), navOptions { popUpTo(R.id.nav_graph) })
        val customers = current(ManageCustomersFragment::class.java)
        waitForText(root, "Grosse Bergstrasse 4")
        ManageCustomersClickListener(customers, 1).onClick(null)
        val filter = current(CustomersFilterFragment::class.java)
        waitFor("cities") { customers.viewModel.state.value.cities }
        filter.binding.cityDropDown.performClick()
        tapText(sheet(SearchableListSheet::class.java), "Berlin")
        filter.binding.seeResultButton.performClick()

        // back on the list, filtered by Berlin: the Hamburg customer is gone
        current(ManageCustomersFragment::class.java)
        assertEquals("Berlin", customers.viewModel.state.value.selectedCity?.name)
        waitForText(root, app.getString(R.string.address_manageCustomers_noResultTitle))
        assertFalse(texts(root).contains("Grosse Bergstrasse 4"))
    }

    private fun waitForText(root: View, text: String) = waitFor("\"$text\"") { texts(root).takeIf { it.contains(text) } }
}
