/*
 * Loads one order by its id and fills the screen state in up to three steps: clear loading, then
 * set the order, items and address, then set the reseller status fields if they exist. A failure
 * becomes a snackbar event and leaves the rest of the state as it was.
 */
package app.order.detail

import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.getOrNull
import me.jallavo.order.ui.detail.OrderDetailsViewModel
import order.usecase.GetOrderUsecase
import shop.model.BasketItem

@Suppress("UnNecessaryLambda")
class ResellerOrderFetcher(private val viewModel: OrderDetailsViewModel, val fid: FID) :
    suspend () -> Unit {

    override suspend operator fun invoke() {
        val result = viewModel.getOrderUsecase.execute(
            GetOrderUsecase.Params(orderId = fid)
        )

        // Loading is switched off before the result is checked, so it ends on success and on
        // failure.
        viewModel.state.value = viewModel.state.value.copy(loading = false)

        if (result is Result.Failure) {
            viewModel.events.post(
                Consumable(
                    OrderDetailsAction.ShowSnackBar(
                        errorMessage(result, viewModel.stringLoader)
                    )
                )
            )
            return
        }

        // If getOrNull yields null, the order fields stay as they were and nothing else happens.
        val order = result.getOrNull() ?: return
        viewModel.state.value = viewModel.state.value.copy(
            order = order,
            detailsItems = order.orderItemsGroupedByShipments?.map {
                BasketItem(
                    id = 0u,
                    productItem = it.variant.productCard ?: throw RunException(
                        "Product is null",
                        code = "ILLEGAL_STATE_EXCEPTION"
                    ),
                    attributes = it.variant.describeAttributes(),
                    sellingPrice = it.payablePrice,
                    type = if (it.isSubscription) viewModel.stringLoader.getString(R.string.subscription) else viewModel.stringLoader.getString(R.string.one_time),
                    count = it.quantity
                )
            },
            // A present shipment address wins, even when it formats to an empty text
            resellerAddress = order.shipmentDeliveryAddress?.let { it.formattedResellerAddress.orEmpty() }
                ?: order.deliveryAddress

        )
        // The status fields are overwritten only when the order carries display info; otherwise
        // the earlier values stay.
        val statusInfo = order.resellerDeliveryStatusDisplayedInfo
        if (statusInfo != null) {
            viewModel.state.value = viewModel.state.value.copy(
                resellerStatusText = statusInfo.translatedValue,
                resellerStatusImgResource = statusInfo.iconResID,
                resellerStatusBackgroundColor = statusInfo.colorResId
            )
        }
    }

}
