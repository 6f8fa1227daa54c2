package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SetResellerWalletMobileSendOtpMarshaller(val request: SetResellerWalletMobileSendOTPRequest) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
        // Token is optional and is written only when request.token.b is true, after Mobile and
        // CountryCodeAlpha2.
        if(request.token.defined) {
            writer.writeString("Token", request.token.value)

        }
    }
}
