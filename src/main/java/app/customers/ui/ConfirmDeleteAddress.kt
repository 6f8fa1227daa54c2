/*
 * Opens a two-button confirmation bottom sheet for deleting a customer's address, with the
 * customer id passed to the sheet as its item id string and the sheet role set to negative.
 */
package app.customers.ui

import app.sheet.BaseBottomSheet
import app.sheet.ConfirmationSheet
import com.fedshi.res.R
import me.jallavo.address.resellerui.customers.ManageCustomersFragment

class ConfirmDeleteAddress(private val fragment: ManageCustomersFragment) : Function1<ULong, Unit> {
    override operator fun invoke(customerId: ULong) {
        with(fragment) {
            // getString is resolved through the fragment, so this must only run while the fragment
            // is attached to a context.
            val dialog = ConfirmationSheet.newInstance(
                sheetTitle = getString(R.string.delete_address),
                sheetSubtitle = getString(R.string.delete_address_title),
                subtitleDesc = getString(R.string.delete_address_subtitle),
                button1Text = getString(R.string.no),
                button2Text = getString(R.string.yes),
                drawable = R.drawable.delete_confirmation,
                itemId = "$customerId",
                sheetType = BaseBottomSheet.ButtonRole.NEGATIVE
            )
            dialog.show(parentFragmentManager, "")
        }
    }
}
