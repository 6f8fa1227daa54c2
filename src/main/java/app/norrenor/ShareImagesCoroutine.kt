/*
 * Downloads the images to share, choosing the selected variant's images when that checkbox is on
 * and the product images otherwise. Success emits their Uris as a ShareImage event. An error emits
 * a snackbar and resets the step to NONE.
 */
package app.norrenor

import app.download.DownloadImagesUseCase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.components.resellersharedialog.JallavoNorreNorViewModel

internal suspend fun JallavoNorreNorViewModel.shareImages() {
    //place on dialog internal state
    uiState.value = uiState.value.copy(
        isShareButtonLoading = true,
        isDialogCancellable = false
    )

    val images =
        (if (uiState.value.isThisVariantChecked) uiState.value.selectedVariantImages else uiState.value.productImages).map { it.url }

    val downloadedImages = repository.execute(DownloadImagesUseCase.ImageParams(images = images))

    // Any other result type emits nothing, but the loading and cancellable flags are still
    // restored below.
    if (downloadedImages is Result.Success) {
        events.setResult(Consumable(ShareEvent.ShareImage(downloadedImages.data)))
    } else if (downloadedImages is Result.Error) {
        events.setResult(Consumable(ShareEvent.ShowSnackBar(downloadedImages.errorMessage(strings))))
        //change share step
        setStep(ShareStep.NONE)
    }

    //place on dialog internal state
    uiState.value = uiState.value.copy(
        isShareButtonLoading = false,
        isDialogCancellable = true
    )
}
