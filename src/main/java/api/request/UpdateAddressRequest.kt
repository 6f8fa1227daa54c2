package api.request

import graphql.Input

/**
 * iD is untyped here; UpdateAddressWriter sends it as the UINT64 custom scalar.
 */
data class UpdateAddressRequest(
    val iD: Any,
    val address: AddAddressRequest
) : Input
