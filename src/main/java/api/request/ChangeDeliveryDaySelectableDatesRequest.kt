/*
 * Pairs a shipment FID with an item FID, serialized by
 * ChangeDeliveryDaySelectableDatesRequestWriter.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

data class ChangeDeliveryDaySelectableDatesRequest(val orderShipmentID: FID, val orderItemID: FID) : InputType {
    override fun marshaller() = ChangeDeliveryDaySelectableDatesRequestWriter(this)
}
