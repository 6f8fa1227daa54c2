package api.request

import me.jallavo.bases.FID
import p2.Input
import p2.Optional

/**
 * Every field defaults to Optional(null, false), marking it as not supplied.
 */
data class OrderItemListRequest(
    val orderID: Optional<FID> = Optional(null, false),
    val isSubscription: Optional<Boolean> = Optional(null, false),
    val page: Optional<Int> = Optional(null, false),
    val pageSize: Optional<Int> = Optional(null, false)
    ) : Input
