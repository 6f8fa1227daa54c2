/*
 * Pairs an address id with new address data for an update.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class UpdateAddressRequest(
    val iD: Any,
    val address: AddAddressRequest
) : InputType {
    override fun marshaller() = UpdateAddressWriter(this)
}
