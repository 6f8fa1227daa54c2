/*
 * Sends an OTP for the new mobile number through either the primary or the wallet usecase, then
 * reports the outcome into the view model's state and events. The loading flag brackets the call.
 * Success clears the error and posts a verification event, while failure stores a readable
 * message.
 */
package app.changemobile

import changemobile.SetNewPrimaryMobileSendOTPUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.changemobile.ChangeMobileViewModel
import wallet.SetWalletMobileSendOtpUsecase

suspend fun ChangeMobileViewModel.onSetClicked(
    isFromWallet: Boolean,
    newPhone: String,
) {
    state.value = state.value.copy(loginButtonLoading = true)
    // Number and country code come from the current state; the wallet usecase takes the code as
    // text, for example 44 becomes "44".
    val response =
        if (!isFromWallet) setNewPrimaryMobileSendOTPUsecase.execute(
            SetNewPrimaryMobileSendOTPUsecase.Params(
                mobile = state.value.phone,
                countyCode = state.value.countryCode,
                token = newPhone
            )
        ) else setWalletMobileSendOtpUsecase.execute(
            SetWalletMobileSendOtpUsecase.Params(
                mobile = state.value.phone,
                countyCode = state.value.countryCode.toString(),
                token = newPhone
            )
        )

    if (response is Result.Success<*>) {
        state.value = state.value.copy(phoneValidationError = "")
        events.post(
            Consumable(
                ChangeMobileEvent.GoToVerification(
                    state.value.countryCode,
                    state.value.phone,
                    newPhone
                )
            )
        )
    } else if (response is Result.Failure) state.value = state.value.copy(
        phoneValidationError = response.errorMessage(stringLoader)
    )

    // This reset runs after either branch, and also when the result is neither Success nor
    // Failure.
    state.value = state.value.copy(loginButtonLoading = false)
}
