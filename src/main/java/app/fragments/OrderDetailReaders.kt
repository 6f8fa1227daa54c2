/*
 * Each reader here follows one pattern. It reads __typename from the wrapper's FIELDS[0], then
 * parses a single required fragment from Fragments.FIELDS[0] with a dedicated parser, and a null
 * at either step throws at `!!`. The two list readers take a ListItemReader, so they are called
 * once per list element and open that element with readObject first.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/** Readers of OrderDetail's nested objects, passed by OrderDetailResponseMapper to readObject/readList. */
object OrderDetailPrimaryObjectReader : (ResponseReader) -> OrderDetail.DeliveryStatusDisplay {
    /**
     * Builds the delivery status display around a DeliveryStatusDisplayFragment.
     */
    override fun invoke(reader: ResponseReader) = OrderDetail.DeliveryStatusDisplay(
        reader.readString(OrderDetail.DeliveryStatusDisplay.FIELDS[0])!!,
        OrderDetail.DeliveryStatusDisplay.Fragments(
            reader.readFragment(OrderDetail.DeliveryStatusDisplay.Fragments.FIELDS[0]) { DeliveryStatusDisplayFragment(it) }!!
        )
    )
}

/**
 * Called once per order item; readObject opens the item before the typename and the
 * OrderItemFragment are read.
 */
object OrderDetailFirstListReader : (ResponseReader.ListItemReader) -> OrderDetail.OrderItem {
    override fun invoke(item: ResponseReader.ListItemReader) = item.readObject { reader ->
        OrderDetail.OrderItem(
            reader.readString(OrderDetail.OrderItem.FIELDS[0])!!,
            OrderDetail.OrderItem.Fragments(
                reader.readFragment(OrderDetail.OrderItem.Fragments.FIELDS[0]) { OrderItemFragment.fromReader(it) }!!
            )
        )
    }
}

object OrderDetailSecondListReader : (ResponseReader.ListItemReader) -> OrderDetail.OrderItemsGroupedByShipment {
    /**
     * Called once per shipment group; its fragment is parsed by
     * OrderItemOrderShipmentFragment.fromReader.
     */
    override fun invoke(item: ResponseReader.ListItemReader) = item.readObject { reader ->
        OrderDetail.OrderItemsGroupedByShipment(
            reader.readString(OrderDetail.OrderItemsGroupedByShipment.FIELDS[0])!!,
            OrderDetail.OrderItemsGroupedByShipment.Fragments(
                reader.readFragment(OrderDetail.OrderItemsGroupedByShipment.Fragments.FIELDS[0]) { OrderItemOrderShipmentFragment.fromReader(it) }!!
            )
        )
    }
}

/**
 * Builds Cancelable from a ResultWithReasonFragment held in CancelableFragments.
 */
object OrderDetailSecondaryObjectReader : (ResponseReader) -> OrderDetail.Cancelable {
    override fun invoke(reader: ResponseReader) = OrderDetail.Cancelable(
        reader.readString(OrderDetail.Cancelable.FIELDS[0])!!,
        OrderDetail.Cancelable.CancelableFragments(
            reader.readFragment(OrderDetail.Cancelable.CancelableFragments.FIELDS[0]) { ResultWithReasonFragment.fromReader(it) }!!
        )
    )
}

/**
 * Builds the shipment delivery address from an AddressFragment.
 */
object OrderDetailTrailingObjectReader : (ResponseReader) -> OrderDetail.ShipmentDeliveryAddress {
    override fun invoke(reader: ResponseReader) = OrderDetail.ShipmentDeliveryAddress(
        reader.readString(OrderDetail.ShipmentDeliveryAddress.FIELDS[0])!!,
        OrderDetail.ShipmentDeliveryAddress.ShipmentDeliveryAddressFragments(
            reader.readFragment(OrderDetail.ShipmentDeliveryAddress.ShipmentDeliveryAddressFragments.FIELDS[0]) { AddressFragment(it) }!!
        )
    )
}
