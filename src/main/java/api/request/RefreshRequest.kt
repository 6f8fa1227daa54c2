/*
 * Wraps a refresh token as a GraphQL input, serialized by RefreshRequestAdapter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class RefreshRequest(
  val refreshToken: String
) : InputType {
    override fun marshaller() = RefreshRequestAdapter(this)
}
