/*
 * Holds the mobile reset-password fields as a GraphQL input, and
 * ApplyResetPasswordMobileRequestWriter writes all four of them as strings.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class ApplyResetPasswordMobileRequest(
    val mobile: String,
    val countryCodeAlpha2: String,
    val oTPCode: String,
    val newPassword: String
) : InputType {
    override fun marshaller() = ApplyResetPasswordMobileRequestWriter(this)
}
