package app.completeprofile

import kotlin.jvm.functions.Function0
import app.sheet.ImagePickerSheet
import me.jallavo.registration.ui.completeprofile.CompleteProfileFragment

/**
 * Calls [ImagePickerSheet.onCameraClick] on the sheet, then clears the picked
 * uri and the avatar fields from the view model state.
 */
class ResetStateHandler(
    private val sheet: ImagePickerSheet,
    private val fragment: CompleteProfileFragment,
) : Function0<Unit> {
    override fun invoke() {
        sheet.onCameraClick()
        val viewModel = fragment.viewModel
        // All three fields are cleared in one copy, so state never holds a cleared uri beside an
        // old avatar.
        viewModel.state.value = viewModel.state.value.copy(uri = null, defaultAvatar = null, avatarUrl = null)
    }
}
