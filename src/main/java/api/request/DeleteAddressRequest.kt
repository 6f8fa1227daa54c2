/*
 * Wraps an address ID of any type, serialized by DeleteAddressRequestAdapter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class DeleteAddressRequest(
  val iD: Any
) : InputType {
    override fun marshaller() = DeleteAddressRequestAdapter(this)
}
