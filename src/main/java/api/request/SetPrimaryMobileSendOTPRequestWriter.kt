package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

class SetPrimaryMobileSendOTPRequestWriter(private val request: SetPrimaryMobileSendOTPRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
        // Token is written only when present; an absent token leaves the field out entirely.
        if (request.token.present) {
            writer.writeString("Token", request.token.value)
        }
    }
}
