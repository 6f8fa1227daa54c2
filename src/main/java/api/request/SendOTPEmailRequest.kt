package api.request

import p2.k_2

/**
 * Carries only the email; it has no country code, unlike SendOTPRequest.
 */
data class SendOTPEmailRequest(
    val email: String,
) : k_2
