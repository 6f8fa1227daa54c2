package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EmailLoginRequestMarshaller(val request: EmailLoginRequest) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Email", request.email)
        writer.writeString("Password", request.password)
        // CartToken is written only when request.cartToken.b is true; Email and Password are
        // always written.
        if(request.cartToken.defined) {
            writer.writeString("CartToken",  request.cartToken.value)

        }
    }
}
