/*
 * Enumerates channels that DeleteAccountRequest sends as SendLinkVia, for example "email", plus an
 * UNKNOWN__ entry.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class VerificationChannel(
  override val rawValue: String,
) : EnumValue {
  EMAIL("email"),
  MOBILE_NUMBER("mobile_number"),
  UNKNOWN__("UNKNOWN__"),
  ;

}
