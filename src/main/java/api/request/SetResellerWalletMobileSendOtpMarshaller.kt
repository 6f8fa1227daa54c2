package api.request

import r2.f_2
import r2.g_2

class SetResellerWalletMobileSendOtpMarshaller(val request: SetResellerWalletMobileSendOTPRequest) : f_2 {

    override fun a(writer: g_2) {
        writer.a("Mobile", request.mobile)
        writer.a("CountryCodeAlpha2", request.countryCodeAlpha2)
        // Token is optional and is written only when request.token.b is true, after Mobile and
        // CountryCodeAlpha2.
        if(request.token.b) {
            writer.a("Token", request.token.a)

        }
    }
}
