package app.customers.ui

import app.sheet.BaseBottomSheet
import app.sheet.ConfirmationSheet
import com.fedshi.res.R
import me.jallavo.address.resellerui.customers.ManageCustomersFragment

class ConfirmDeleteAddress(private val fragment: ManageCustomersFragment) : Function1<ULong, Unit> {
    override operator fun invoke(customerId: ULong) {
        with(fragment) {
            // The customer id goes into the sheet as its tag string, e.g. 42 becomes "42".
            val dialog = ConfirmationSheet.newInstance(
                title = getString(R.string.delete_address),
                description = getString(R.string.delete_address_title),
                subDescription = getString(R.string.delete_address_subtitle),
                descriptionCancelText = getString(R.string.no),
                descriptionConfirmText = getString(R.string.yes),
                icon = R.drawable.delete_confirmation,
                tag = "$customerId",
                buttonRole = BaseBottomSheet.ButtonRole.NEGATIVE
            )
            // Shown on the parent fragment manager under an empty tag.
            dialog.show(parentFragmentManager, "")
        }
    }
}
