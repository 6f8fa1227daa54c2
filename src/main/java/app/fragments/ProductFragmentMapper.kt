/*
 * Builds an OrderDetail.OrderItem from its typename and a Fragments wrapper whose single fragment
 * OrderItemFragmentMapper parses.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ProductFragmentMapper: (ResponseReader) -> OrderDetail.OrderItem {

    override fun invoke(reader: ResponseReader): OrderDetail.OrderItem {
        // Inside the inner with, this[0] means OrderItem.Fragments.FIELDS[0], not the outer
        // array's first entry.
        return with(OrderDetail.OrderItem.FIELDS) { OrderDetail.OrderItem( reader.readString(this[0])!!, with(OrderDetail.OrderItem.Fragments.FIELDS) { OrderDetail.OrderItem.Fragments(
                reader.readFragment(this[0]) { reader -> OrderItemFragmentMapper(reader)}!!) }) }
    }

}
