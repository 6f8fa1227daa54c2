/*
 * Always writes both Mobile and CountryCodeAlpha2 as plain strings. The strings are sent as given,
 * without formatting or validation here.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class HasPasswordMobileRequestWriter(private val request: HasPasswordMobileRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
    }
}
