/*
 * Requests a new image URI from the view model's use case and, on success, stores it in shared
 * state and sends a one-shot event to open the camera with it; a failure does nothing.
 */
package app.cancelorder

import android.net.Uri
import app.download.CreateImageUriUseCase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.order.ui.cancel.CancelViewModel

class CancelCameraCoroutine(private val viewModel: CancelViewModel) {
    suspend operator fun invoke() {
        viewModel.createImageUriUseCase.execute(CreateImageUriUseCase.Placeholder()).also {
            if (it is Result.Success) {
                val tempFullImageUri = (it.data as Uri?)
                viewModel.state.value =
                    viewModel.state.value.copy(tempFullImageUri = tempFullImageUri)
                // The event reads the URI back from state, so the state write above must come
                // first.
                viewModel.events.send(
                    Consumable(
                        CancelEvent.OpenCamera(uri = viewModel.state.value.tempFullImageUri!!)
                    )
                )
            }
        }
    }
}
