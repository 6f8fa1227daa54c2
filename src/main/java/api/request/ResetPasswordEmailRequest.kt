package api.request

import p2.k_2

/**
 * This holds only the email, and its format is not checked here, so an empty string is accepted.
 */
data class ResetPasswordEmailRequest(
    val email: String
) : k_2 {

}
