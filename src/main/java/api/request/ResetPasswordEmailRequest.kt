/*
 * Holds the email for a password reset. EmailWriter serializes it.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class ResetPasswordEmailRequest(
    val email: String
) : InputType {
    override fun marshaller() = EmailWriter(this)


}
