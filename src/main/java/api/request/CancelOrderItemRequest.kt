package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.InputType

/**
 * The reason is the CancelOrderItemReason type, not the CancelReasonEnum enum, and the
 * refund type is RefundTypeEnum.
 */
data class CancelOrderItemRequest(
    val orderItemID: FID,

    val cancelOrderItemReason: CancelOrderItemReason,

    val cancelOrderItemRefundType: RefundTypeEnum
) : InputType {
    override fun marshaller() = CancelOrderItemMarshaller(this)


}
