package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

class HasPasswordMobileRequestWriter(private val request: HasPasswordMobileRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Both fields are always written; neither is optional in the request.
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
    }
}
