package api.request

import p2.k_2

/**
 * The single code is a required, non-null String, written by PrimaryMobileVerifyOTPWriter.
 */
data class PrimaryMobileVerifyOTPRequest(
  val oTPCode: String,
) : k_2
