/*
 * Holds the order screen's state. Loaders swap in copies with changed fields, though detailsItems
 * is a var and can also be reassigned in place.
 */
package app.order.detail

import shop.model.BasketItem
import shop.model.OrderDetail

data class OrderDetailsViewState(
    val shareButtonLoading: Boolean,
    val loading: Boolean,
    val cancelLoading: Boolean,
    val resellerStatusText: String,
    val resellerStatusImgResource: Int?,
    val resellerStatusBackgroundColor: Int?,
    val resellerAddress: String,
    val order: OrderDetail?,
    var detailsItems: List<BasketItem>?
)
