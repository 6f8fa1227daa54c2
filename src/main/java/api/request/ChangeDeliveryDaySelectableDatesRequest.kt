package api.request

import me.jallavo.bases.FID
import p2.Input

/**
 * Both IDs are mandatory; the request cannot be built without either.
 */
data class ChangeDeliveryDaySelectableDatesRequest(val orderShipmentID: FID, val orderItemID: FID) : Input
