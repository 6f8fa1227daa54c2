/*
 * Saves the detail screen's slider images through the repository use case and reports the outcome
 * as a confirm or error snackbar event, keeping the slider download button's loading flag set in
 * uiState while the suspended call runs.
 */
package app.detail

import app.download.DownloadImagesUseCase
import app.ui.listeners.JallavoSnackbar.SnackbarType
import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.product.ui.pdpcommon.DetailViewModel

internal suspend fun DetailViewModel.downloadSliderImages(imagePosition: Int?) {
    this.uiState.value = this.uiState.value.copy(
            isImageSliderDownloadButtonLoading = true
    )

    // A null position selects every image in uiState, otherwise only that one, e.g. position 2
    // selects images[2]; a position outside the list throws IndexOutOfBoundsException here, after
    // the loading flag was set.
    val selectedImages = if (imagePosition == null) uiState.value.images else
        listOf(uiState.value.images[imagePosition])

    when (val result = repository.execute(DownloadImagesUseCase.ImageParams(selectedImages))) {
        is Result.Success -> this.events.post(
                Consumable(
                        DetailEvent.ShowSnackBar(
                                stringLoader.getString(
                                        R.string.images_downloaded
                                ), SnackbarType.CONFIRM
                        )
                )
        )
        is Result.Failure -> this.events.post(
                Consumable(
                        DetailEvent.ShowSnackBar(
                                errorMessage(
                                        result, stringLoader
                                ), SnackbarType.ERROR
                        )
                )
        )
        else -> {}
    }

    this.uiState.value = this.uiState.value.copy(
            isImageSliderDownloadButtonLoading = false
    )

}
