package address

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.android.MainActivity
import me.jallavo.address.resellerui.ResellerNewAddressFragment
import me.jallavo.design.widget.JallavoButton
import app.sheet.ConfirmationSheet
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.bases.Result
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

/** The reseller's customer screens, opened by their route in the app's activity. */
@RunWith(RobolectricTestRunner::class)
class CustomerScreensTest : ScreenTest() {

    /** Starts the app, signs the reseller in through the app's auth repository and opens the customers route. */
    private fun openCustomers() {
        // the start runs to the end first: the splash loads the config and routes the signed-out user
        at(R.id.homeFragment)

        signIn("ben@example.com", "reseller1")
        navController.navigate(Uri.parse(app.getString(R.string.nav_address_manage_customers)),
            navOptions { popUpTo(R.id.nav_graph) })
        waitForText("Grosse Bergstrasse 4")
    }

    @Test
    fun resellerSeesCustomersWithCityAndDistrict() {
        openCustomers()
        assertEquals(R.id.manageCustomersFragment, navController.currentDestination?.id)
        val shown = texts()
        assertTrue(shown.containsAll(listOf("Shop", "1529876543")))
        assertTrue(shown.any { it.contains("Hamburg") && it.contains("Altona") })
        assertTrue("city and district apart: $shown", shown.contains("Hamburg, Altona"))
    }

    @Test
    fun resellerAddsACustomerAndSeesItListed() {
        openCustomers()
        addsACustomer()
    }

    @Test
    fun afterAPhoneSearchWithNoResultTheFormShowsAndAddsTheCustomer() {
        openCustomers()
        search("1709999999")
        waitForText(app.getString(R.string.address_manageCustomers_noResultTitle))
        addsACustomer()
    }

    private fun search(terms: String) =
        views(waitFor("search box") { views().firstOrNull { it.id == R.id.search } }).filterIsInstance<EditText>().first().setText(terms)

    /** Opens the new-customer form from the customers screen, fills it and confirms: the customer is listed. */
    private fun addsACustomer() {
        activity.findViewById<JallavoButton>(R.id.addCustomer).performClick()
        val form = waitFor("form") { host.childFragmentManager.primaryNavigationFragment as? ResellerNewAddressFragment }
        waitFor("form fields") { form.view?.takeIf { form.binding.formLayout.isShown } }
        form.binding.confirmAddress.performClick()
        // nothing entered: the form says what is missing and stays
        assertEquals(app.getString(R.string.address_title_validation), form.viewModel.state.value.addressTitleError)
        assertEquals(app.getString(R.string.city_required), form.viewModel.state.value.cityError)

        form.binding.name.text = "Dora"
        form.binding.phone.binding.phoneNumber.setText("1701234567") // as typed
        form.binding.address.text = "Kastanienallee 3"
        // the city and district pickers answer as the searchable list sheet does
        waitFor("cities") { form.viewModel.state.value.cities }
        form.parentFragmentManager.setFragmentResult("searchable_list", bundleOf("id" to "1", "extra_key" to form.cityTag))
        form.parentFragmentManager.setFragmentResult("searchable_list", bundleOf("id" to "12", "extra_key" to form.districtTag))
        form.binding.confirmAddress.performClick()

        val sheet = waitFor("confirmation") { form.parentFragmentManager.fragments.filterIsInstance<ConfirmationSheet>().firstOrNull()?.dialog?.window?.decorView }
        val yes = sheet.findViewById<JallavoButton>(R.id.button_2_positive)
        assertTrue(views(yes).any { (it as? TextView)?.text == app.getString(R.string.yes) })
        yes.performClick()
        // saved, the form closes and the list shows the new customer
        at(R.id.manageCustomersFragment)
        search("")
        // the new customer is the last row
        val list = activity.findViewById<RecyclerView>(R.id.epoxy_list)
        waitFor("rows") { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitForText("Kastanienallee 3")
        assertTrue(texts().any { it.contains("Berlin") && it.contains("Kreuzberg") })
        assertTrue(texts().contains("+491701234567"))
    }

}
