package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CollectionMapper : (ResponseReader.ListItemReader) -> GetBannersQuery.BannerItem {
    /**
     * Reads one list element as an object through NestedObjectMapper.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetBannersQuery.BannerItem {
        return reader.readObject(NestedObjectMapper)
    }
}
