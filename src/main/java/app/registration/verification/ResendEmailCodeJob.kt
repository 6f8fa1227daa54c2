/*
 * Resends the email code for the verification view model. It sends a resend event, shows the timer
 * and a loading button, calls the email OTP use case, stores an error message on failure, and then
 * clears loading.
 */
package app.registration.verification

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.verification.IdentityVerificationViewModel
import verify.SendEmailOtpUsecase

internal suspend fun ResendEmailCodeJob(model: IdentityVerificationViewModel, email: String, token: String) {
  model.events.send(Consumable(MobileChangeAction.ResendCodeRequested))
  model.mutableState.value = model.mutableState.value.copy(showTimer = true, verifyButtonLoading = true)
  val result = model.sendEmailOtpUsecase.execute(SendEmailOtpUsecase.SendEmailOtpParams(email, token))
  // On success pinCodeError is left as it was.
  if (result is Result.Failure) {
    model.mutableState.value = model.mutableState.value.copy(
      pinCodeError = result.errorMessage(model.stringLoader)
    )
  }
  model.mutableState.value = model.mutableState.value.copy(verifyButtonLoading = false)
}
