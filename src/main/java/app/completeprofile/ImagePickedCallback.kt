package app.completeprofile

import android.net.Uri
import kotlin.jvm.functions.Function1
import me.jallavo.registration.ui.completeprofile.CompleteProfileFragment

/**
 * Stores the picked image uri in the view model state, then calls
 * [RegisterCropSheet.onImageCropped] on the given sheet.
 */
class ImagePickedCallback(
    private val fragment: CompleteProfileFragment,
    private val callback: RegisterCropSheet,
) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        val viewModel = fragment.viewModel
        // The uri is written to state before the sheet is told, so onImageCropped already sees it
        // in state.
        viewModel.state.value = viewModel.state.value.copy(croppedImageUri = uri)
        callback.onImageCropped?.invoke(uri)
    }
}
