package api.request

import graphql.Input

/**
 * Carries only the email, which HasPasswordEmailWriter always sends as Email.
 */
data class HasPasswordEmailRequest(
    val email: String
) : Input
