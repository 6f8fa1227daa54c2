package app.fragments

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ImageReader : Lambda<OrderShipment>(1), Function1<ResponseReader, OrderShipment> {
    override fun invoke(reader: ResponseReader): OrderShipment {
        // Both reads use !!, so a null __typename or fragment throws NullPointerException before
        // any OrderShipment is built.
        val __typename = reader.readString(OrderShipment.fieldDefs[0])!!
        val orderShipmentFragment = reader.readFragment(OrderShipmentFragments.fieldDefs[0], TotalMapper)!!

        return OrderShipment(
            __typename,
            OrderShipmentFragments(orderShipmentFragment)
        )
    }
}
