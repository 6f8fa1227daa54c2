package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a Product through ValueReader2.
 */
val responseReaderBlockMapper: (ResponseReader.ListItemReader) -> BookmarksQuery.Product = { listReader -> listReader.readObject({ reader -> ValueReader2.invoke(reader)!! }) }
