/*
 * Holds the verification screen's display state, which starts with the timer shown and nothing
 * loading.
 */
package app.registration.verification

data class VerificationViewState(val title: String = "", val receiver: String = "", val pinCodeError: String = "", val showTimer: Boolean = true, val showAnotherWay: Boolean = false, val description: String = "", val verifyButtonLoading: Boolean = false)
