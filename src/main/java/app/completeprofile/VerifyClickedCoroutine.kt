/*
 * Sends an email OTP for the address in state while the complete button shows loading. On success
 * it opens the email verification screen with the OTP's expiry and hash token; on failure it shows
 * the error in a snackbar.
 */
package app.completeprofile

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel
import verify.SendEmailOtpUsecase
import shop.model.EmailOTP

suspend fun CompleteProfileViewModel.verifyClicked() {
        state.value = state.value.copy(completeButtonLoading = true)

        val result = sendEmailOtpUsecase.execute(
            SendEmailOtpUsecase.SendEmailOtpParams(
                email = state.value.email.orEmpty(), null))

        // Loading is cleared before branching, so it resets on both success and failure.
        state.value = state.value.copy(completeButtonLoading = false)

        when (result) {
            is Result.Success<*> -> {
                // The success payload is treated as an EmailOTP, and a payload of another type
                // would throw here.
                val otp = result.data as EmailOTP
                events.send(
                    Consumable(CompleteProfileEvent.OpenEmailVerifyFragment(
                        email = state.value.email.orEmpty(),
                        expireOtpTime = otp.expireOtpTime,
                        otpHashToken = otp.otpHashToken
                    ))
                )
            }

            is Result.Failure -> {
                events.send(
                    Consumable(CompleteProfileEvent.ShowSnackBar(result.errorMessage(stringLoader)))
                )
            }
        }
    }
