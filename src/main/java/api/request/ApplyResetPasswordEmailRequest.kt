/*
 * Holds the email reset-password fields as a GraphQL input; ResetPasswordRequestAdapter does the
 * writing.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class ApplyResetPasswordEmailRequest(
    val email: String,
    val oTPCode: String,
    val expireOTPTime: String,
    val oTPHashToken: String,
    val newPassword: String,
) : InputType {
    override fun marshaller() = ResetPasswordRequestAdapter(this)
}
