/*
 * Carries a single email as input; HasPasswordEmailWriter marshals it.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class HasPasswordEmailRequest(
    val email: String
) : InputType {
    override fun marshaller() = HasPasswordEmailWriter(this)
}
