/*
 * Action carrying a shipment cost as Money; the value may be null.
 */
package checkout2

import app.store.Action
import me.jallavo.bases.Money

data class UpdateShipmentCost(
    val shipmentCost: Money?
) : Action
