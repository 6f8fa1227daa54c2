package app.changemobile

import changemobile.SetNewPrimaryMobileSendOtpUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.changemobile.ChangeMobileViewModel
import wallet.SetWalletMobileSendOtpUsecase

suspend fun ChangeMobileViewModel.onSetClicked(
    isFromWallet: Boolean,
    newPhone: String,
) {
    // The button spinner is turned off at the end on every path.
    uiState.value = uiState.value.copy(loginButtonLoading = true)
    // The wallet flow sends countryCode as a String and the registration flow sends it as an Int.
    // Both pass the current state phone as random.
    val response =
        if (!isFromWallet) registrationUsecase.execute(
            SetNewPrimaryMobileSendOtpUsecase.Params(
                random = uiState.value.phone,
                countryCode = uiState.value.countryCode,
                newMobileNumber = newPhone
            )
        ) else walletUseCase.execute(
            SetWalletMobileSendOtpUsecase.SendOtpParams(
                random = uiState.value.phone,
                countryCode = uiState.value.countryCode.toString(),
                newMobile = newPhone
            )
        )

    if (response is Result.Success) {
        // The error is cleared before navigating, so the error text is empty when the screen is
        // returned to.
        uiState.value = uiState.value.copy(phoneValidationError = "")
        events.h(
            Consumable(
                ChangeMobileEvent.GoToVerification(
                    uiState.value.countryCode,
                    uiState.value.phone,
                    newPhone
                )
            )
        )
    } else if (response is Result.Failure) uiState.value = uiState.value.copy(
        phoneValidationError = response.errorMessage(stringLoader)
    )

    // Any other result type changes only this flag.
    uiState.value = uiState.value.copy(loginButtonLoading = false)
}
