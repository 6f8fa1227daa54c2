package app.completeprofile

import kotlin.jvm.functions.Function0
import app.sheet.ImagePickerSheet
import me.jallavo.bases.Consumable
import me.jallavo.registration.ui.completeprofile.CompleteProfileFragment

/**
 * Calls [ImagePickerSheet.onCameraClick] on the sheet, then posts
 * [CompleteProfileEvent.NavigateToHome] to the view model's events.
 */
class CloseAndNavigateHandler(
    private val sheet: ImagePickerSheet,
    private val fragment: CompleteProfileFragment,
) : Function0<Unit> {
    override fun invoke() {
        // The sheet call comes first, so NavigateToHome is posted only after onCameraClick
        // returns, wrapped in Consumable like every event.
        sheet.onCameraClick()
        val viewModel = fragment.viewModel
        viewModel.events.h(
            Consumable(CompleteProfileEvent.NavigateToHome)
        )
    }
}
