package api.request

import graphql.Input
import graphql.Optional

/**
 * token has no default, so callers must always pass an Optional, even an undefined one.
 */
data class SetEmailSendOTPRequest(
    val email: String,
    val token: Optional<String>
) : Input
