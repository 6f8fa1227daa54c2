/*
 * Builds a GetUpcomingProfitsQuery order from its typename and a fragment read through
 * ScalarReader, wrapped in the order's Fragments holder; both reads throw on null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ContainerMapper : Function1<ResponseReader, GetUpcomingProfitsQuery.Order> {
    override fun invoke(reader : ResponseReader) : GetUpcomingProfitsQuery.Order { return GetUpcomingProfitsQuery.Order(reader.readString(GetUpcomingProfitsQuery.Order.FIELDS[0])!!,
            GetUpcomingProfitsQuery.Order.Fragments(reader.readFragment(GetUpcomingProfitsQuery.Order.Fragments.FIELDS[0], ScalarReader)!!))
    }
}
