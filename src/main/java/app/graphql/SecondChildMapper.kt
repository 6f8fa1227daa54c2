package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SecondChildMapper : Function1<ResponseReader.ListItemReader, GetOrderItemsQuery.OrderItem> {
    /**
     * Each list item is read as an object through OrderItemReader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetOrderItemsQuery.OrderItem =
        reader.readObject(OrderItemReader)
}
