/*
 * Reads GetOrdersQuery.Orders by index from its FIELDS: a string, a list whose items AccountMapper
 * reads, and an int read with requireInt. A null string or list throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object OrdersReader : Function1<ResponseReader, GetOrdersQuery.Orders> {

    override fun invoke(reader: ResponseReader): GetOrdersQuery.Orders {
        val fields = GetOrdersQuery.Orders.FIELDS
        return GetOrdersQuery.Orders(
            reader.readString(fields[0])!!,
            reader.readList(fields[1], AccountMapper)!!,
            reader.requireInt(fields[2])
        )
    }
}
