/*
 * Enumerates client platforms by the raw strings sent in GraphQL input, plus an UNKNOWN__ entry.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class ClientPlatform(
  override val rawValue: String,
) : EnumValue {
  WEB("web"),
  ANDROID("android"),
  IOS("ios"),
  MOBILE("mobile"),
  UNKNOWN__("UNKNOWN__"),
  ;

}
