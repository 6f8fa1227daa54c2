/*
 * Lists the one-off events of the identity verification flow. Seven are stateless objects, and
 * only GoToForgotPassword carries data, an otp code string.
 */
package app.registration.verification

sealed class IdentityVerificationEvent {
    object NavigateBack : IdentityVerificationEvent()
    object ResendCode : IdentityVerificationEvent()
    object VerificationCompleted : IdentityVerificationEvent()
    object ShowLoading : IdentityVerificationEvent()
    object CompleteRegistration : IdentityVerificationEvent()
    object FinishRegistration : IdentityVerificationEvent()
    object RestartTimer : IdentityVerificationEvent()
    data class GoToForgotPassword(val otpCode: String) : IdentityVerificationEvent()
}
