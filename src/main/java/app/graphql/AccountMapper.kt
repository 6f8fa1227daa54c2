package app.graphql

import api.reader.ResponseReader

/**
 * Builds one list item as an object by way of DeliveryProviderReader.
 */
val AccountMapper: (ResponseReader.ListItemReader) -> GetOrdersQuery.Order = { reader ->
    reader.readObject { DeliveryProviderReader(it) }
}
