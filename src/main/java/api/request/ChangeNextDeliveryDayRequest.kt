package api.request

import me.jallavo.bases.FID
import p2.k_2

data class ChangeNextDeliveryDayRequest(
    val orderShipmentID: FID,

    val orderItemID: FID,

    val toDate: Any
) : k_2 {

}
