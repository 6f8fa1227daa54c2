package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a Product through BookmarksProductReader.
 */
val responseReaderBlockMapper: (ResponseReader.ListItemReader) -> BookmarksQuery.Product = { listReader -> listReader.readObject({ reader -> BookmarksProductReader.invoke(reader)!! }) }
