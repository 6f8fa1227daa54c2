/*
 * Asks a use case to send an OTP to the current primary phone and emits exactly one event: a
 * snackbar on failure, or the primary phone editor on success. The spinner flag in state brackets
 * the suspending call.
 */
package app.completeprofile

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel
import changemobile.ChangeOldPrimaryMobileSendOTPUsecase

/**
 * Raises the save spinner while an OTP is requested for the current primary phone.
 */
suspend fun CompleteProfileViewModel.editPrimaryPhone() {
        state.value = state.value.copy(completeButtonLoading = true)

        val result = changeOldPrimaryMobileSendOTPUsecase.execute(
            ChangeOldPrimaryMobileSendOTPUsecase.Placeholder()
        )

        // Cleared before branching, so both outcomes hide the spinner.
        state.value = state.value.copy(completeButtonLoading = false)

        when (result) {
            is Result.Failure -> {
                val message = result.errorMessage(stringLoader)
                events.send(
                    Consumable(
                        CompleteProfileEvent.ShowSnackBar(message)
                    )
                )
            }

            is Result.Success -> {
                // The country code drops a leading plus and parses the rest, so "+20" gives 20,
                // while a null or non-numeric code gives 0; a null phone is sent as an empty
                // string.
                events.send(
                    Consumable(CompleteProfileEvent.OpenEditPrimaryPhone(
                        countryCode = state.value.phoneNumberCountryCode?.removePrefix("+")?.toIntOrNull() ?: 0,
                        phone = state.value.phoneWithoutCountryCode.orEmpty()
                    ))
                )
            }
        }
    }
