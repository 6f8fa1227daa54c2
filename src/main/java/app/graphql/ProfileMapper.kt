package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds one list item as an object by way of GetMenuProductReader.
 */
val ProfileMapper: (ResponseReader.ListItemReader) -> GetMenuQuery.Product = { reader ->
    reader.readObject { GetMenuProductReader(it) }
}
