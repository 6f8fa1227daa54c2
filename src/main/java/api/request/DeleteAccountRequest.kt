package api.request

import p2.k_2

/**
 * sendLinkVia is written as its rawValue, so UNKNOWN__ goes out as "UNKNOWN__".
 */
data class DeleteAccountRequest(
  val receiveCopyOfData: Boolean,
  val sendLinkVia: VerificationChannel,
) : k_2
