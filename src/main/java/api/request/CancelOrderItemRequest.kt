package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

/**
 * The reason is the CancelOrderItemReason type, not the CancelReasonEnum enum, and the
 * refund type is RefundType2.
 */
data class CancelOrderItemRequest(
    val orderItemID: FID,

    val cancelOrderItemReason: CancelOrderItemReason,

    val cancelOrderItemRefundType: RefundType2
) : InputType {
    override fun marshaller() = CancelOrderItemMarshaller(this)


}
