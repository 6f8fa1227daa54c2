/*
 * One-shot navigation event carrying the number and token for verification.
 */
package app.changemobile

sealed class ChangeMobileEvent {
    data class GoToVerification(
        val countryCode: Int,
        val phone: String,
        val token: String
    ): ChangeMobileEvent()
}
