/*
 * Maps a response reader to GetOrderQuery.Order by reading its type name and an order detail
 * fragment through OrderDetailResponseMapper. A null in either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

enum class GetOrderOrderMapper : Function1<ResponseReader, GetOrderQuery.Order> {

    INSTANCE;

    override fun invoke(p1: ResponseReader): GetOrderQuery.Order {
        return GetOrderQuery.Order(p1.readString(GetOrderQuery.Order.FIELDS[0])!!, GetOrderQuery.Order.Fragments(orderDetailFragment = p1.readFragment(GetOrderQuery.Order.Fragments.FIELDS[0], OrderDetailResponseMapper)!!))
    }
}
