package api.request

import r2.f_2
import r2.g_2

class SavePhoneCardWriter(
  val request: SavePhoneCard,
) : f_2 {
  /**
   * Both fields are conditional, so with both b flags false nothing is written.
   */
  override fun a(writer: g_2) {
    if (request.number.b) {
      writer.a("Number", request.number.a)
    }
    if (request.countryCallingCode.b) {
      writer.a(
          "CountryCallingCode", request.countryCallingCode.a
      )
    }
  }
}
