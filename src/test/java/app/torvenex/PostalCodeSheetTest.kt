/*
 * Opens the product detail page through a deep link and shows the postal code sheet over it. It
 * then checks the sheet's positive button and what confirming it does to the cart. The button
 * stays disabled while the field is empty. After a code is typed and confirmed, that code becomes
 * the postal code of the CartState in the app store.
 */
package app.torvenex

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.fedshi.res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ScreenTest

/** The delivery postal code sheet of the product page (P3): an empty code is refused, a code is set on the basket. */
@RunWith(RobolectricTestRunner::class)
class PostalCodeSheetTest : ScreenTest() {
    /**
     * Reads the code from the first CartState in the store; it is null while the cart has no info.
     */
    private fun cartPostalCode() =
        component.store().state!!.featureState.filterIsInstance<checkout2.CartState>().first().cartInfo?.postalCode

    @Test
    fun anEmptyCodeIsRefusedAndATypedOneBecomesTheBasketsCode() {
        started()
        navController.navigate(Uri.parse("jallavo://product/detail/P1"))
        at(R.id.resellerDetailFragment)
        val page = waitFor("the product page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }

        // The sheet is shown on the page's parent fragment manager, so it opens over the product
        // page.
        val sheet = PostalCodeSheet.newInstance(null)
        sheet.show(page.parentFragmentManager, "")
        val field = waitFor("the sheet") { sheet.view?.let { views(it).filterIsInstance<EditText>().firstOrNull() } }
        val next = sheet.requireDialog().findViewById<View>(R.id.button_2_positive)

        field.setText("")
        // Idling the main looper lets the empty text reach the button's state before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)

        field.setText("10115")
        waitFor("enabled") { next.takeIf { it.isEnabled } }.performClick()
        // The cart's code is read until it is non-blank, and it must then equal the typed text.
        assertEquals("10115", waitFor("the basket's code") { cartPostalCode()?.takeIf { it.isNotBlank() } })
    }
}
