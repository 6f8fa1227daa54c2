package api.request

import p2.k_2

/**
 * Unlike the mobile variant, this also carries expireOTPTime and oTPHashToken.
 */
data class ApplyResetPasswordEmailRequest(
    val email: String,
    val oTPCode: String,
    val expireOTPTime: String,
    val oTPHashToken: String,
    val newPassword: String,
) : k_2
