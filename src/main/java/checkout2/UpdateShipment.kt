/*
 * Action carrying an optional delivery option, the shipment address and its id, an optional
 * billing address id, and shipment number and note.
 */
package checkout2

import app.store.Action
import me.jallavo.entities.Address
import shop.model.PossibleDeliveryOption

data class UpdateShipment(
    val selectedDeliveryItem: PossibleDeliveryOption?,
    val shipmentAddressItem: Address,
    val shipmentAddressId: Long,
    val billingAddressId: ULong?,
    val shipmentNumber: String,
    val shipmentNote: String
) : Action
