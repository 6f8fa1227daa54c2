/*
 * Reads one GetRefundTypesForCancelingOrderItem object by walking its RESPONSE_FIELDS in index
 * order: the __typename, then the refund-to-cash flag and the refund-to-voucher flag.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetRefundTypesForCancelingOrderItemMapper : (ResponseReader) -> GetOrderItemRefundTypeQuery.GetRefundTypesForCancelingOrderItem {
    override fun invoke(reader: ResponseReader): GetOrderItemRefundTypeQuery.GetRefundTypesForCancelingOrderItem {
        val fields = GetOrderItemRefundTypeQuery.GetRefundTypesForCancelingOrderItem.RESPONSE_FIELDS
        // A null __typename throws NullPointerException here.
        val typename = reader.readString(fields[0])!!
        val refundToCash = reader.requireBoolean(fields[1])
        val refundToVoucher = reader.requireBoolean(fields[2])
        return GetOrderItemRefundTypeQuery.GetRefundTypesForCancelingOrderItem(typename, refundToCash, refundToVoucher)
    }
}
