/*
 * Image picker sheet callback that runs the sheet's camera-click handling and then launches
 * submitCancelCamera in viewModelScope. This ties the submission to the view model's lifetime
 * rather than the sheet's.
 */
package app.cancelorder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.order.ui.cancel.CancelOrderFragment
import app.sheet.ImagePickerSheet

internal class SubmitCancelHandler(
    private val dialog: ImagePickerSheet,
    private val fragment: CancelOrderFragment
) : Function0<Unit> {
    override fun invoke() {
        dialog.onCameraClick()
        val model = fragment.viewModel
        model.viewModelScope.launch {
            model.submitCancelCamera()
        }
    }
}
