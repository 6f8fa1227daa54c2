/*
 * Serializes an ApplyResetPasswordMobileRequest by writing its four fields as strings under
 * capitalized GraphQL field names.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ApplyResetPasswordMobileRequestWriter(val request:
        ApplyResetPasswordMobileRequest): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {

        // These names must match the server's input field names exactly, and every field is
        // written on each call because none of them is guarded.
        writer.writeString("Mobile", request.mobile)
        writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
        writer.writeString("OTPCode", request.oTPCode)
        writer.writeString("NewPassword", request.newPassword)
    }
}
