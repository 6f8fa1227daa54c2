/*
 * Writes a SetResellerWalletMobileVerifyOTPRequest as three required strings: OTPCode, Mobile and
 * CountryCodeAlpha2. None of them is optional.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VerifyMobileOtpMarshaller(val input: SetResellerWalletMobileVerifyOTPRequest) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("OTPCode", input.oTPCode)
        writer.writeString("Mobile", input.mobile)
        writer.writeString("CountryCodeAlpha2", input.countryCodeAlpha2)
    }
}
