package api.request

import r2.f_2
import r2.g_2

class VerifyEmailOtpMarshaller(val input: EmailOTPLoginRequest) : f_2 {

    override fun a(writer: g_2) {
        writer.a("Email", input.email)
        writer.a("ExpireOTPTime", input.expireOTPTime)
        writer.a("OTPHashToken", input.otpHashToken)
        writer.a("OTPCode", input.otpCode)
        // Email, ExpireOTPTime, OTPHashToken and OTPCode are always written, but CartToken is
        // written only when input.cartToken.b is true.
        if(input.cartToken.b) {
            writer.a("CartToken", input.cartToken.a)

        }
    }
}
