package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds one list item as an object by way of GetOrdersOrderReader.
 */
val AccountMapper: (ResponseReader.ListItemReader) -> GetOrdersQuery.Order = { reader ->
    reader.readObject { GetOrdersOrderReader(it) }
}
