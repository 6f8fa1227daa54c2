package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Requires __typename and an orderByFragment parsed by CartReader; either null throws
 * NullPointerException.
 */
object SearchReader : Function1<ResponseReader, OrderBy2> {
    override fun invoke(reader: ResponseReader): OrderBy2 = OrderBy2(
        __typename = reader.readString(OrderBy2.FIELDS[0])!!,
        fragments = OrderBy2.OrderByFragments(
            orderByFragment = reader.readFragment(
                OrderBy2.OrderByFragments.FIELDS[0],
                CartReader
            )!!
        )
    )
}
