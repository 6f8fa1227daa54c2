package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CountedListReader : (ResponseReader) -> GetOrdersQuery.Orders {
    override operator fun invoke(reader: ResponseReader): GetOrdersQuery.Orders {
        val fields = GetOrdersQuery.Orders.FIELDS
        val typename = reader.readString(fields[0])!!
        // Items are required, and a missing list throws before the count is read.
        val items = reader.readList(fields[1], AccountMapper)!!
        val count = IntResultsKt.requireInt(reader, fields[2])
        return GetOrdersQuery.Orders(typename, items, count)
    }
}
