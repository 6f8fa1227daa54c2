/*
 * Carries one failed-payment retry error from a GraphQL response: a type name, the order item it
 * concerns and a message, all non-null. Equality and hashing both cover all three properties in
 * declaration order.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField

class RetryFailedPaymentError(
    val typename: String,
    val orderItemID: Any,
    val message: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryFailedPaymentError) return false

        if (typename != other.typename) return false
        if (orderItemID != other.orderItemID) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + orderItemID.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "RetryFailedPaymentError(__typename=$typename, orderItemID=$orderItemID, message=$message)"
    }

    companion object {
        /**
         * Entries follow constructor order. OrderItemID is declared as the UINT64 custom scalar
         * and held as Any, and none of the three entries is optional.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("OrderItemID", "OrderItemID", null, false, ScalarType.UINT64, null),
            ResponseField.forString("Message", "Message", null, false, null)
        )
    }
}
