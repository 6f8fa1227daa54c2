package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MenuRowsReader : Function1<ResponseReader, OrdersQuery.OrdersPayload> {

    /**
     * Entries are read by position in FIELDS; !! throws if either of the first two is null.
     */
    override fun invoke(reader: ResponseReader): OrdersQuery.OrdersPayload {
        val fields = OrdersQuery.OrdersPayload.FIELDS
        return OrdersQuery.OrdersPayload(
            reader.readString(fields[0])!!,
            reader.readList(fields[1], AccountMapper)!!,
            requireInt(reader, fields[2])
        )
    }
}
