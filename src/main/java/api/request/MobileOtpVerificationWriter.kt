/*
 * Writes a mobile OTP verification from a SetPrimaryMobileVerifyOTPRequest. The code, the number
 * and its country code are all sent as required strings.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MobileOtpVerificationWriter(private val request: SetPrimaryMobileVerifyOTPRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("OTPCode", request.oTPCode)
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
    }
}
