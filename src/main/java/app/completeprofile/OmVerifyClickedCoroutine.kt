/*
 * Sends an OTP for a new primary mobile number read from the view model state. It sets the
 * button's loading flag for the duration of the call, then posts either an edit-phone event or an
 * error snackbar.
 */
package app.completeprofile

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel
import changemobile.SetNewPrimaryMobileSendOTPUsecase

suspend fun CompleteProfileViewModel.omVerifyClicked() {
    state.value = state.value.copy(completeButtonLoading = true)

    val phoneWithoutCountryCode = state.value.phoneWithoutCountryCode ?: ""

    // For example, "+44" becomes 44, while a null or non-numeric code yields 0 instead of
    // throwing.
    val countryCodeInt = state.value.phoneNumberCountryCode?.removePrefix("+")?.toIntOrNull() ?: 0

    val params = SetNewPrimaryMobileSendOTPUsecase.Params(
        phoneWithoutCountryCode,
        countryCodeInt,
        null,
    )

    val result = setNewPrimaryMobileSendOTPUsecase.execute(params)

    // The loading flag is cleared before the branch, so it resets on both success and failure.
    state.value = state.value.copy(completeButtonLoading = false)

    when (result) {
        is Result.Success<*> -> {
            // The state is read again after the suspending call, so the event carries the values
            // current at that point.
            val newCountry = state.value.phoneNumberCountryCode?.removePrefix("+")?.toIntOrNull() ?: 0

            val newNumber = state.value.phoneWithoutCountryCode ?: ""

            events.post(
                Consumable(CompleteProfileEvent.OpenEditPrimaryPhone(newCountry, newNumber))
            )
        }

        is Result.Failure -> {
            val errorMsg = result.errorMessage(stringLoader)
            events.post(
                Consumable(
                    CompleteProfileEvent.ShowSnackBar(errorMsg),
                )
            )
        }
    }
}
