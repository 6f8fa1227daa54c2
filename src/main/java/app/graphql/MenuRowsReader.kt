package app.graphql

object MenuRowsReader : Function1<r2.n_2, OrdersQuery.OrdersPayload> {

    /**
     * Entries are read by position in FIELDS; !! throws if either of the first two is null.
     */
    override fun invoke(reader: r2.n_2): OrdersQuery.OrdersPayload {
        val fields = OrdersQuery.OrdersPayload.FIELDS
        return OrdersQuery.OrdersPayload(
            reader.c(fields[0])!!,
            reader.d(fields[1], AccountMapper)!!,
            requireInt(reader, fields[2])
        )
    }
}
