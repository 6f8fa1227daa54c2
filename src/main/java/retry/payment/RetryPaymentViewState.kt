/*
 * Immutable retry-payment screen state; getOrderCoroutine updates it by copy, clearing loading and
 * setting order.
 */
package retry.payment

import shop.model.CustomerCard
import shop.model.OrderDetail

data class RetryPaymentViewState(
    val loading: Boolean,
    val payLoading: Boolean = false,
    val order: OrderDetail? = null,
    val cardItem: CustomerCard? = null,
    val isPayButtonEnabled: Boolean = false
)
