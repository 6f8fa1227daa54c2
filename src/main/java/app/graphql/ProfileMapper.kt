package app.graphql

import api.reader.ResponseReader

/**
 * Builds one list item as an object by way of GroupReader.
 */
val ProfileMapper: (ResponseReader.ListItemReader) -> GetMenuQuery.Product = { reader ->
    reader.readObject { GroupReader(it) }
}
