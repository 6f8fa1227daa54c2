package api.request

import r2.f_2
import r2.g_2

class SendOTPRequestWriter(val request: SendOTPRequest) : f_2 {
    override fun a(writer: g_2) {
        // Both fields are always written, because neither is optional in SendOTPRequest.
        writer.a("Mobile", request.mobile)
        writer.a("CountryCodeAlpha2", request.countryCodeAlpha2)
    }
}
