/*
 * Image picker sheet callback that runs the sheet's camera-click handling and then sends a Dismiss
 * event through the fragment's view model.
 */
package app.cancelorder

import me.jallavo.bases.Consumable
import me.jallavo.order.ui.cancel.CancelOrderFragment
import app.sheet.ImagePickerSheet

internal class DismissDialogHandler(
    private val dialog: ImagePickerSheet,
    private val fragment: CancelOrderFragment
) : Function0<Unit> {
    override fun invoke() {
        dialog.onCameraClick()
        fragment.viewModel.events.send(Consumable(CancelEvent.Dismiss))
    }
}
