/*
 * Builds OrderDetail.DeliveryStatusDisplay from its typename and a fragment read by
 * DeliveryStatusDisplayFragmentMapper; both reads are asserted non-null, so a missing value
 * throws.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PhoneReader : Function1<ResponseReader, OrderDetail.DeliveryStatusDisplay> {
    override fun invoke(reader: ResponseReader): OrderDetail.DeliveryStatusDisplay {
        return OrderDetail.DeliveryStatusDisplay((reader.readString(OrderDetail.DeliveryStatusDisplay.FIELDS[0])!!), OrderDetail.DeliveryStatusDisplay.Fragments((reader.readFragment(OrderDetail.DeliveryStatusDisplay.Fragments.FIELDS[0], DeliveryStatusDisplayFragmentMapper))!!))
    }
}
