package api.request

import r2.f_2
import r2.g_2

class MobileLoginWriter(
  val request: MobileLoginRequest,
) : f_2 {
  override fun a(writer: g_2) {
    writer.a(
        "Mobile", request.mobile
    )
    writer.a(
        "CountryCodeAlpha2", request.countryCodeAlpha2
    )
    writer.a(
        "Password", request.password
    )
    // CartToken is sent only when cartToken.b is true; Mobile, CountryCodeAlpha2 and Password
    // always are.
    if (request.cartToken.b) {
      writer.a("CartToken", request.cartToken.a)
    }
  }
}
