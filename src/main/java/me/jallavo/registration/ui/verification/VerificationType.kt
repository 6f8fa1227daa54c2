/*
 * Names the two purposes a verification code can serve: login or password reset.
 */
package me.jallavo.registration.ui.verification

import androidx.annotation.Keep

@Keep
enum class VerificationType {
    LOGIN,
    RESET_PASSWORD
}
