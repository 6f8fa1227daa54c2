package app.cancelorder

import android.net.Uri
import app.download.CreateImageUriUseCase
import me.jallavo.bases.Consumable
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.isSuccess
import me.jallavo.order.ui.cancel.CancelViewModel

class CancelCameraCoroutine(private val viewModel: CancelViewModel) {
    suspend operator fun invoke() {
        // Failure from the use case does nothing here. A successful but null Uri makes the !!
        // below throw after the state is written.
        viewModel.analyticsTracker(CreateImageUriUseCase.Placeholder()).also {
            if (it.isSuccess) {
                val tempFullImageUri = (it.getOrThrow() as Uri?)
                viewModel.viewState.value =
                    viewModel.viewState.value.copy(tempFullImageUri = tempFullImageUri)
                viewModel.events.send(
                    Consumable(
                        CancelEvent.OpenCamera(uri = viewModel.viewState.value.tempFullImageUri!!)
                    )
                )
            }
        }
    }
}
