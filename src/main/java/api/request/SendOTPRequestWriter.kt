/*
 * Writes the mobile and countryCodeAlpha2 fields of a SendOTPRequest as the strings Mobile and
 * CountryCodeAlpha2.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SendOTPRequestWriter(val request: SendOTPRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Both fields are written on every call, with no defined check.
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
    }
}
