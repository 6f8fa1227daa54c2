package me.jallavo.checkout

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import app.sheet.ChecklistSheet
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
        // each window has its own line, by its hours
        assertTrue(rows[0].title, rows[0].title.contains("8:00") && rows[0].title.contains("17:00"))
        // and each of a window's five days too, though they share its hour
        assertEquals(rows[0].title, 10, rows[0].title.lines().count { it.isNotBlank() })

        // The address picker hands its pick back as a fragment result
        screen.parentFragmentManager.setFragmentResult("shipping_address", bundleOf("data" to home))
        // The delivery field opens the checklist sheet; its first window is checked and accepted
        screen.binding.delivery.performClick()
        val sheet = waitFor("delivery sheet") { screen.parentFragmentManager.fragments.filterIsInstance<ChecklistSheet>().firstOrNull()?.view }
        waitFor("window rows") { sheet.findViewById<RecyclerView>(R.id.rv_duration).getChildAt(0) }.performClick()
        sheet.findViewById<View>(R.id.button_2_positive).performClick()
        waitFor("picked window") { screen.viewModel.stateFlow.value.selectedDeliveryOption }
        assertEquals(rows[0].title, screen.viewModel.stateFlow.value.selectedDeliveryOptionTitle)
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
