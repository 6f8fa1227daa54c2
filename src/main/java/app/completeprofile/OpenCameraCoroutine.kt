/*
 * Creates a new image URI and keeps it in state as the temporary full image URI, then emits a
 * one-shot event that opens the camera with it.
 */
package app.completeprofile

import me.jallavo.bases.Consumable
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.isSuccess
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel
import app.download.CreateImageUriUseCase

suspend fun CompleteProfileViewModel.openCamera() {
        val fullImageUri = createImageUriUseCase.execute(CreateImageUriUseCase.Placeholder())

        if (fullImageUri.isSuccess()) {
            state.value = state.value.copy(tempFullImageUri = fullImageUri.getOrThrow())
        } else return

        // The non-null assertion relies on the success branch above having just set this field.
        events.send(Consumable(CompleteProfileEvent.OpenCamera(state.value.tempFullImageUri!!)))
    }
