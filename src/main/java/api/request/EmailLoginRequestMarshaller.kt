package api.request

import r2.f_2
import r2.g_2

class EmailLoginRequestMarshaller(val request: EmailLoginRequest) : f_2 {

    override fun a(writer: g_2) {
        writer.a("Email", request.email)
        writer.a("Password", request.password)
        // CartToken is written only when request.cartToken.b is true; Email and Password are
        // always written.
        if(request.cartToken.b) {
            writer.a("CartToken",  request.cartToken.a)

        }
    }
}
