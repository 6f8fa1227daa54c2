/*
 * Reads each banner list item as an object, creating a new NestedObjectMapper for every item.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CollectionMapper : (ResponseReader.ListItemReader) -> GetBannersQuery.Banner {
    override fun invoke(reader: ResponseReader.ListItemReader): GetBannersQuery.Banner {
        return reader.readObject(NestedObjectMapper())
    }
}
