package api.request

import graphql.Input
import graphql.Optional

/**
 * cartHash has no default; pass an undefined Optional to leave CartHash out.
 */
data class RemoveItemRequest(
    val iD: Any,
    val cartHash: Optional<String>
) : Input
