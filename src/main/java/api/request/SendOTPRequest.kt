package api.request

import p2.k_2

/**
 * countryCodeAlpha2 goes with mobile, and SendOTPRequestWriter always writes both.
 */
data class SendOTPRequest(
    val mobile: String,
    val countryCodeAlpha2: String,
) : k_2
