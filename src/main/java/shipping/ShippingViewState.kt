/*
 * Immutable UI state of the shipping step; its defaults describe an empty form with nothing
 * selected or loading, blank text fields and a disabled continue button.
 */
package shipping

import app.commerce.usecase.ReportItem
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.entities.Address
import shop.model.PossibleDeliveryOption

/**
 * The continuation functions read it through stateFlow.value, taking the shipment address, billing
 * address id, delivery option, country code, phone number and note.
 */
data class ShippingViewState(
    val billing: Boolean = true,
    val selectedShipmentAddress: Address? = null,
    val selectedBillingAddress: Address? = null,
    val addressLoading: Boolean = false,
    val possibleDeliveryOptions: List<PossibleDeliveryOption> = emptyList(),
    val possibleDeliveryList: List<CheckableItemRow> = emptyList(),
    val selectedDeliveryOption: PossibleDeliveryOption? = null,
    val selectedDeliveryOptionTitle: String = "",
    val deliveryOptionsLoading: Boolean = false,
    val countryCode: String = "",
    val phoneNumber: String = "",
    val note: String = "",
    val reportItems: List<ReportItem> = emptyList(),
    val chargeAmount: String = "",
    val isContinueButtonEnabled: Boolean = false
)
