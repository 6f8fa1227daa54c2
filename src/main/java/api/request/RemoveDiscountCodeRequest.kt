package api.request

import graphql.Input
import graphql.Optional

/**
 * iD defaults to an undefined Optional, the state the writers test before sending a field.
 */
data class RemoveDiscountCodeRequest(
    val iD: Optional<Any> = Optional(null, false)
) : Input
