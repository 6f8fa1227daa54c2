/*
 * Email-only GraphQL input that EmailRequestAdapter writes.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class SendOTPEmailRequest(
    val email: String,
) : InputType {
    override fun marshaller() = EmailRequestAdapter(this)
}
