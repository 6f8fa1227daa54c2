/*
 * Outcomes: Proceed for an email with a password, Done after the OTP is sent.
 */
package app.emailregistration

sealed class RegistrationEvent {
    object Done : RegistrationEvent()
    object Proceed : RegistrationEvent()
}
