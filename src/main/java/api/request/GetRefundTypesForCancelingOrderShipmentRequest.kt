/*
 * Input naming an order shipment and some of its items; OrderShipmentRequestWriter marshals it.
 */
package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

data class GetRefundTypesForCancelingOrderShipmentRequest(
    val orderShipmentID: FID,
    val orderItemIDs: List<FID>
) : InputType {
    override fun marshaller() = OrderShipmentRequestWriter(this)
}
