package api.request

import p2.Input

/**
 * Single required field holding the OTP code, passed as a string.
 */
data class ResellerWalletMobileVerifyOTPRequest(val oTPCode: String) : Input
