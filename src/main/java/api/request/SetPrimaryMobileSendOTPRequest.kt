package api.request

import p2.Input
import p2.Optional

/**
 * Token is optional; mobile and country code are always required.
 */
data class SetPrimaryMobileSendOTPRequest(
    val mobile: String,
    val countryCodeAlpha2: String,
    val token: Optional<String>
) : Input
