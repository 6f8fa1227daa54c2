/*
 * Carries the single token string used to change the primary mobile.
 */
package shop.model

data class ChangePrimaryMobileToken(
        val token: String
)
