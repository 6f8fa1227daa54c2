package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VerifyEmailOtpMarshaller(val input: EmailOTPLoginRequest) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Email", input.email)
        writer.writeString("ExpireOTPTime", input.expireOTPTime)
        writer.writeString("OTPHashToken", input.otpHashToken)
        writer.writeString("OTPCode", input.otpCode)
        // Email, ExpireOTPTime, OTPHashToken and OTPCode are always written, but CartToken is
        // written only when input.cartToken.b is true.
        if(input.cartToken.defined) {
            writer.writeString("CartToken", input.cartToken.value)

        }
    }
}
