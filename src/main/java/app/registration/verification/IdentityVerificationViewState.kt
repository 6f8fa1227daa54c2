/*
 * Immutable screen state: updates replace it through copy, and by default the timer is shown.
 */
package app.registration.verification

data class IdentityVerificationViewState(
    val pinCodeError: String = "",
    val showTimer: Boolean = true,
    val verifyButtonLoading: Boolean = false,
    val showCallSupportButton: Boolean = false,
    val supportPhoneNumber: String = ""
)
