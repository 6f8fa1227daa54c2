/*
 * Image picker sheet callback that runs the sheet's camera-click handling and then clears the
 * selected image from the view model state.
 */
package app.cancelorder

import me.jallavo.order.ui.cancel.CancelOrderFragment
import app.sheet.ImagePickerSheet

internal class ResetStateHandler(
    private val dialog: ImagePickerSheet,
    private val fragment: CancelOrderFragment
) : Function0<Unit> {
    override fun invoke() {
        dialog.onCameraClick()
        fragment.viewModel.state.value = fragment.viewModel.state.value.copy(selectedImage = null)
    }
}
