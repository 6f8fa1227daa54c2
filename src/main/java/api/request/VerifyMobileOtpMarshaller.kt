package api.request

import r2.f_2
import r2.g_2

class VerifyMobileOtpMarshaller(val input: SetResellerWalletMobileVerifyOTPRequest) : f_2 {

    /**
     * OTPCode, Mobile and CountryCodeAlpha2 are written on every call, and none of them is
     * optional.
     */
    override fun a(writer: g_2) {
        writer.a("OTPCode", input.oTPCode)
        writer.a("Mobile", input.mobile)
        writer.a("CountryCodeAlpha2", input.countryCodeAlpha2)
    }
}
