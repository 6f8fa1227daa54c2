/*
 * Builds the list for the delivery-days bottom sheet by calling the view model's delivery use case
 * once per shipment, in list order, with that shipment's date and statuses. It then posts one
 * event carrying the entries that loaded. It is a suspending function object, so it has to be
 * invoked from a coroutine.
 */
package app.order.detail

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.entities.OrderDelivery
import me.jallavo.order.ui.detail.OrderDetailsViewModel
import order.usecase.GetOrderDeliveryUsecase
import shop.model.OrderShipment

@Suppress("UnNecessaryLambda")
class DeliveryDaysCollector(private val days: List<OrderShipment>, private val viewModel: OrderDetailsViewModel) :
    suspend () -> Unit {

    override suspend operator fun invoke() {
        val deliveries = mutableListOf<OrderDelivery>()
        // The calls run one after another, so three shipments mean three use case calls before
        // anything is posted. An empty shipment list still posts the sheet with no entries.
        for (delivery in days) {
            val result = viewModel.getOrderDeliveryUsecase.execute(
                GetOrderDeliveryUsecase.Params(
                    deliveryDate = delivery.deliveryDate,
                    deliveryStatus = delivery.deliveryStatus,
                    translatedDeliveryStatus = delivery.translatedDeliveryStatus
                )
            )
            // Deliveries that fail to load are left out
            if (result is Result.Success) {
                deliveries.add(result.data)
            }
        }
        viewModel.events.post(
            Consumable(
                OrderDetailsAction.ShowDeliveryDaysBottomSheet(
                    deliveries = deliveries
                )
            )
        )
    }
}
