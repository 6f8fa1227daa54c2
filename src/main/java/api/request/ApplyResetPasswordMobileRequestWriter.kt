package api.request

import r2.f_2
import r2.g_2

class ApplyResetPasswordMobileRequestWriter(val request:
        ApplyResetPasswordMobileRequest): f_2 {
    override fun a(writer: g_2) {

        // All four fields are always written, in the order they are declared.
        writer.a("Mobile", request.mobile)
        writer.a("CountryCodeAlpha2", request.countryCodeAlpha2)
        writer.a("OTPCode", request.oTPCode)
        writer.a("NewPassword", request.newPassword)
    }
}
