package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * When CartToken is sent, the value taken from cartToken.value may still be null.
 */
data class EmailLoginRequest(
    val email: String,
    val password: String,
    val cartToken: Input<String?>
) : InputType {
    override fun marshaller() = EmailLoginRequestMarshaller(this)


}
