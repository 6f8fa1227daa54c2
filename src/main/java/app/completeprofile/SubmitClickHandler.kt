/*
 * Acts as a no-argument click callback that first notifies the image picker sheet and then starts
 * a coroutine for the fragment's view model.
 */
package app.completeprofile

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import app.sheet.ImagePickerSheet
import me.jallavo.registration.ui.completeprofile.CompleteProfileFragment

/**
 * Calls [ImagePickerSheet.onCameraClick] on the sheet, then launches
 * [OpenCameraCoroutine] in the view model's scope.
 */
class SubmitClickHandler(
    private val sheet: ImagePickerSheet,
    private val fragment: CompleteProfileFragment,
) : Function0<Unit> {
    override fun invoke() {
        sheet.onCameraClick()
        val viewModel = fragment.viewModel
        // viewModelScope cancels this job when the view model is cleared, so the job can outlive
        // the fragment's view.
        viewModel.viewModelScope.launch(
            block = OpenCameraCoroutine(viewModel, null),
        )
    }
}
