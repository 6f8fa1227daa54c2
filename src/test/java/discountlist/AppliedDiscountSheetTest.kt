/*
 * Checks the checkout's applied-discount bottom sheet against the StandInServer backend, both on
 * screen and in the cart the server holds. sheetWith signs in, waits for the cart, and optionally
 * applies a code through ApplyDiscountCodeUsecase. It then goes to the shipping step, opens the
 * sheet and returns the sheet's view model. Each test compares the sheet's texts and uiState, the
 * CartState in the store, and the discounts read back through the cart repository. The last test
 * stops the server to see how a failed removal is shown.
 */
package discountlist

import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.checkout2.ApplyDiscountCodeUsecase
import checkout2.CartState
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.bases.LoadState
import me.jallavo.bases.Result
import me.jallavo.components.discountlistsheet.JallavoAppliedDiscountListViewModel
import me.jallavo.design.widget.JallavoTextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer
import testutil.ScreenTest

/** The applied-discount sheet (V4) in the checkout, signed in as Ada, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AppliedDiscountSheetTest : ScreenTest() {

    /**
     * The first CartState in the app store.
     */
    private fun cart() = component.store().state!!.featureState.filterIsInstance<CartState>().first()

    /** The discounts of Ada's cart as the stand-in holds them, read through the app's cart repository. */
    private fun serverDiscounts() =
        (runBlocking { component.cartRepository().getCart(null) } as Result.Success).data!!.cartInfo.discounts.orEmpty()

    /** Ada signed in, with [code] applied to her cart as the payment step's code sheet applies it, and the sheet opened over the checkout. */
    private fun sheetWith(code: String?): JallavoAppliedDiscountListViewModel {
        at(R.id.homeFragment)
        signIn("ada@example.com", "secret123")
        // Waiting until the cart leaves Loading means the code is applied to a loaded cart.
        waitFor("the cart") { cart().takeIf { it.contentState != LoadState.Loading } }
        if (code != null) runBlocking {
            // The use case gets the app's own store, repository and dispatchers, the same objects
            // the sheet works with.
            ApplyDiscountCodeUsecase(component.store(), component.cartRepository(), component.dispatchers())
                .execute(ApplyDiscountCodeUsecase.Params(code))
        }
        // The sheet is opened over the shipping step, so the checkout route is taken first.
        navController.navigate(Uri.parse(activity.getString(R.string.nav_checkout_shipment)))
        at(R.id.shippingFragment)
        navController.navigate(R.id.appliedDiscountBottomSheet)
        val sheet = waitFor("the sheet") {
            host.childFragmentManager.fragments.filterIsInstance<AppliedDiscountBottomSheet>().firstOrNull()?.takeIf { it.view != null }
        }
        // ViewModelProvider on the sheet returns the instance already kept for that fragment, the
        // same one its view observes.
        return ViewModelProvider(sheet)[JallavoAppliedDiscountListViewModel::class.java]
    }

    /**
     * The discount code field, found among all views by its id.
     */
    private fun field() = views().first { it.id == R.id.discount } as JallavoTextField

    @Test
    fun theCartsAppliedDiscountIsListedAndRemoved() {
        val viewModel = sheetWith("WELCOME10")
        waitForText("* off your order")
        // WELCOME10 shows as a 10 percent row, and the server holds it as discount id 1.
        assertTrue("%10" in texts())
        assertEquals(listOf(1UL), serverDiscounts().map { it.id })

        // Removing the row clears the discount everywhere: the view model, the store's cart, and
        // the server.
        tap(R.id.delete)
        waitFor("the row removed") { texts().takeIf { "* off your order" !in it } }
        assertTrue(viewModel.uiState.value.appliedDiscounts.isEmpty())
        assertTrue(cart().cartInfo!!.discounts.orEmpty().isEmpty())
        assertTrue(serverDiscounts().isEmpty())
    }

    @Test
    fun aCodeTypedInTheSheetIsCheckedByTheServerAndListedOnceApplied() {
        sheetWith(null)
        // The server rejects an unknown code, and its error message shows on the sheet.
        field().editText.setText("NOPE-1")
        tap(R.id.discount_action)
        waitForText("The discount code is not valid")
        // an edit clears the server's error
        field().editText.setText("FIVEOFF")
        waitFor("error cleared") { texts().takeIf { "The discount code is not valid" !in it } }

        // Typing alone applies nothing; no row shows until the action is tapped.
        assertTrue("* off your order" !in texts())
        tap(R.id.discount_action)
        waitForText("* off your order")
        // FIVEOFF is held on the server as discount id 2.
        assertEquals(listOf(2UL), serverDiscounts().map { it.id })
    }

    @Test
    fun aRemovalTheServerDoesNotAnswerKeepsTheRowAndShowsTheError() {
        val viewModel = sheetWith("WELCOME10")
        waitForText("* off your order")
        // The port is saved so finally can restart the server on it, leaving the server up for
        // later tests.
        val port = StandInServer.port
        StandInServer.stop()
        try {
            tap(R.id.delete)
            val message = waitFor("the error snackbar") {
                views().firstOrNull { it.id == com.google.android.material.R.id.snackbar_text }?.let { (it as TextView).text.toString() }
            }
            assertTrue(message.isNotEmpty())
            // A failed removal ends the row's loading state but keeps the row in the view model
            // and on screen.
            assertFalse(viewModel.uiState.value.appliedDiscounts.single().loading)
            assertTrue("* off your order" in texts())
        } finally {
            StandInServer.start(port)
        }
    }
}
