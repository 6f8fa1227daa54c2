package api.request

import graphql.Input
import graphql.Optional

/**
 * duration defaults to undefined, so no date range is implied unless one is set.
 */
data class OrderFilterByInput(
    val duration: Optional<DateRange> = Optional(null, false)
) : Input
