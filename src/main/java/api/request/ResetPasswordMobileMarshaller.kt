/*
 * Writes a ResetPasswordMobileRequest as two required strings, Mobile and then CountryCodeAlpha2,
 * without checking either value.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ResetPasswordMobileMarshaller(val request: ResetPasswordMobileRequest) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
    }
}
