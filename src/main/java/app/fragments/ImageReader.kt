/*
 * Builds an OrderItemFragment.OrderShipment from a response by reading its required __typename and
 * then its fragment through TotalMapper, wrapping that fragment in OrderShipment.Fragments.
 */
package app.fragments

import app.fragments.OrderItemFragment.OrderShipment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ImageReader : Lambda<OrderShipment>(1), Function1<ResponseReader, OrderShipment> {
    override fun invoke(reader: ResponseReader): OrderShipment {
        val __typename = reader.readString(OrderShipment.FIELDS[0])!!
        // Asserted non-null, so an absent fragment throws.
        val orderShipmentFragment = reader.readFragment(OrderShipment.Fragments.FIELDS[0], TotalMapper)!!

        return OrderShipment(
            __typename,
            OrderShipment.Fragments(orderShipmentFragment)
        )
    }
}
