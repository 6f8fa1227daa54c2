/*
 * Immutable snapshot of paged order shipments, the next page to fetch, and loading flags.
 */
package app.delivery2

import shop.model.OrderShipment

data class NextDeliveryViewState(
    val nextPage: Int? = 1,
    val orderShipments: List<OrderShipment> = emptyList(),
    val loading: Boolean,
    val endlessLoading: Boolean = false
)
