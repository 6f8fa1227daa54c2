package api.request

import r2.f_2
import r2.g_2

class ResetPasswordMobileMarshaller(val request: ResetPasswordMobileRequest) : f_2 {

    /**
     * Both keys are always written, and an empty mobile or country code is sent as is.
     */
    override fun a(writer: g_2) {
        writer.a("Mobile", request.mobile)
        writer.a("CountryCodeAlpha2", request.countryCodeAlpha2)
    }
}
