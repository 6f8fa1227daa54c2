/*
 * Follows the same spinner-then-event sequence as the primary phone flow, differing only in the
 * use case, the state fields read and the event sent. A failure yields a snackbar with the
 * result's error message.
 */
package app.completeprofile

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel
import wallet.WalletMobileSendOtpUsecase

/**
 * Requests a wallet OTP, then opens the wallet phone editor with the number held in state.
 */
suspend fun CompleteProfileViewModel.editWalletNumber() {

        state.value = state.value.copy(completeButtonLoading = true)

        val result = walletMobileSendOtpUsecase.execute(
            WalletMobileSendOtpUsecase.WalletSendOtpNoParams()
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
                // Wallet fields are read after the call returns: "+1" gives country code 1, a null
                // or unparsable code gives 0, and a null number becomes an empty string.
                events.send(
                    Consumable(CompleteProfileEvent.OpenEditWalletPhone(
                        countryCode = state.value.walletNumberCountryCode?.removePrefix("+")?.toIntOrNull() ?: 0,
                        phone = state.value.walletNumber.orEmpty()
                    ))
                )
            }
        }
    }
