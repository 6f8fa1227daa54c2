/*
 * Maps a response object into an OrderItem by reading its __typename and then its order item
 * fragment through OrderItemFragmentReader; both are required, so a missing value throws
 * NullPointerException.
 */
package app.graphql

import app.graphql.GetOrderItemsQuery.OrderItem
import com.apollographql.apollo.api.internal.ResponseReader

object OrderItemReader : (ResponseReader) -> OrderItem {
    override fun invoke(reader: ResponseReader): OrderItem {
        val typename = reader.readString(OrderItem.FRAGMENT_DEFINITIONS[0])!!
        val orderItemFragment = reader.readFragment(
            OrderItem.Fragments.RESPONSE_FIELDS[0],
            OrderItemFragmentReader
        )!!
        // Wraps the single fragment returned by OrderItemFragmentReader.
        val fragments = OrderItem.Fragments(orderItemFragment)
        return OrderItem(typename, fragments)
    }
}
