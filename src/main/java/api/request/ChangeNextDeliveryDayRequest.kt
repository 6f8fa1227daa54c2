/*
 * Holds the shipment, item and target date for moving a delivery. ChangeNextDeliveryDayMarshaller
 * writes it.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

data class ChangeNextDeliveryDayRequest(
    val orderShipmentID: FID,

    val orderItemID: FID,

    val toDate: Any?
) : InputType {
    override fun marshaller() = ChangeNextDeliveryDayMarshaller(this)


}
