/*
 * Fetches a page of next-delivery shipments through the view model's use case and copies its items
 * and total into the view model's state. It is a suspend function of a CoroutineScope, so it runs
 * inside a coroutine, and it never reads the scope argument.
 */
package app.orders.state

import kotlinx.coroutines.CoroutineScope
import me.jallavo.bases.Result
import me.jallavo.order.ui.order.OrdersViewModel
import order.usecase.GetNextDeliveryShipmentsUsecase

class NextDeliveryResultLambda(private val model: OrdersViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result2 = model.getNextDeliveryShipmentsUsecase.execute(
            GetNextDeliveryShipmentsUsecase.Params(1, 5)
        )
        // A failure leaves state unchanged. On success, both fields come from the same page.
        if (result2 is Result.Success) {
            model.state.value =
                model.state.value.copy(
                    nextDeliveryShipments = result2.data.data,
                    nextDeliveryTotal = result2.data.total
                )
        }
    }
}
