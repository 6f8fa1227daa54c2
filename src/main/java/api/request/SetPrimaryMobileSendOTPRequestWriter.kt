/*
 * Always writes Mobile and CountryCodeAlpha2, and writes Token only when the request's token is
 * defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SetPrimaryMobileSendOTPRequestWriter(private val request: SetPrimaryMobileSendOTPRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
        // An absent token leaves the Token field out rather than sending null.
        if (request.token.defined) {
            writer.writeString("Token", request.token.value)
        }
    }
}
