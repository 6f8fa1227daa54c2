package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReadFilterBy : Function1<ResponseReader, OrderContainer.Order> {
    override operator fun invoke(reader: ResponseReader): OrderContainer.Order {
        // The typename is non-null, so !! throws when the response omits it.
        val typename = reader.readString(OrderContainer.Order.FIELDS[0])!!
        // The fragment is required too, so a missing one throws rather than yielding null.
        val orderFragment = reader.readFragment(OrderContainer.Order.Fragments.FIELDS[0], ReadOrderFragment)!!
        val fragments = OrderContainer.Order.Fragments(orderFragment)
        return OrderContainer.Order(typename, fragments)
    }
}
