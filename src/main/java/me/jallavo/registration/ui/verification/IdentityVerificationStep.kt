/*
 * Lists two steps, OLD and NEW; @Keep stops shrinking from removing or renaming them.
 */
package me.jallavo.registration.ui.verification

import androidx.annotation.Keep

@Keep
enum class IdentityVerificationStep {
    OLD,
    NEW
}
