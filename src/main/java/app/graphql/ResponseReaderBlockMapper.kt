package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a Product through valueReader2.
 */
val responseReaderBlockMapper: (ResponseReader.ListReader) -> BookmarksQuery.Product = { listReader -> listReader.readT({ reader -> valueReader2.invoke(reader) }) }
