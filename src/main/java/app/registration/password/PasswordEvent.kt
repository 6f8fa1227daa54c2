/*
 * One-off events sent to the password screen: a reset was sent, or the screen was dismissed.
 */
package app.registration.password

sealed class PasswordEvent {
    object ResetEmailSent: PasswordEvent()
    object Dismissed: PasswordEvent()
}
