package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

/**
 * token has no default, so callers must always pass an Input, even an undefined one.
 */
data class SetEmailSendOTPRequest(
    val email: String,
    val token: Input<String>
) : InputType {
    override fun marshaller() = SetEmailSendOTPWriter(this)
}
