package api.request

import p2.Input
import p2.Optional

data class OrderListRequest(
    val filterBy: Optional<OrderFilterByInput?> = Optional(null, false),
    val page: Optional<Int> = Optional(null, false),
    val pageSize: Optional<Int> = Optional(null, false),
) : Input
