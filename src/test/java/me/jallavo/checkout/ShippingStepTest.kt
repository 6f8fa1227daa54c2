package me.jallavo.checkout

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import checkout2.CheckoutState
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import me.jallavo.checkout.ui.shipping.ShippingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The shipping step (C1) opened by its route: delivery windows, address, phone and continue. */
@RunWith(RobolectricTestRunner::class)
class ShippingStepTest : ScreenTest() {

    @Test
    fun deliveryWindowAddressAndPhoneGoIntoTheCheckout() {
        at(R.id.homeFragment)
        signIn("ada@example.com", "secret123")
        val home = (runBlocking { component.addressRepository().getAllAddresses(null, null) } as Result.Success).data.first()

        navController.navigate(Uri.parse(activity.getString(R.string.nav_checkout_shipment)))
        val screen = waitFor("shipping screen") {
            host.childFragmentManager.primaryNavigationFragment as? ShippingFragment
        }
        // The cart's time scopes become one checkable row each, with the stand-in's two windows in it
        val rows = waitFor("delivery windows") { screen.viewModel.stateFlow.value.possibleDeliveryList.takeIf { it.isNotEmpty() } }
        assertTrue(rows[0].title, rows[0].title.contains("Own fleet"))

        // The address and delivery sheets hand their picks back as fragment results
        screen.parentFragmentManager.setFragmentResult("shipping_address", bundleOf("data" to home))
        screen.parentFragmentManager.setFragmentResult("checkable_list", bundleOf("checkable_string" to "Morning", "checkable_integer" to "0"))
        screen.viewModel.stateFlow.value = screen.viewModel.stateFlow.value.copy(countryCode = "+49", phoneNumber = "15112345678")
        screen.viewModel.validateForm()
        waitFor("continue enabled") { screen.binding.btnContinue.takeIf { it.isEnabled } }.performClick()

        val checkout = waitFor("shipment in the checkout") {
            component.store().state!!.featureState.filterIsInstance<CheckoutState>().first().takeIf { it.shipmentAddressId == home.id.toLong() }
        }
        assertEquals("+4915112345678", checkout.shipmentNumber)
        assertEquals("15112345678", component.preferences().getString("usershipmentmobile", null))
    }
}
