/*
 * Closed set of forgot-password navigation commands; Back is its sole case.
 */
package app.registration.forgotpassword

sealed class ForgotPasswordNavigation {
    object Back : ForgotPasswordNavigation()
}
