package api.request

import p2.e_2

enum class ClientPlatform(
  val rawValue: String,
) : e_2 {
  WEB("web"),
  ANDROID("android"),
  IOS("ios"),
  MOBILE("mobile"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * e() returns rawValue; AddItemRequest.source holds one of these constants.
   */
  override fun e(): String = rawValue
}
