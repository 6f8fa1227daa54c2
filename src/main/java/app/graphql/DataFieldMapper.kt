package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the single root field. A missing Categories object throws a NullPointerException instead of
 * yielding empty data.
 */
class DataFieldMapper : ResponseFieldMapper<GetCategoriesQuery.QueryData> {
    override fun map(reader: ResponseReader): GetCategoriesQuery.QueryData {
        val responseField = GetCategoriesQuery.QueryData.RESPONSE_FIELDS[0]

        // The Categories object is required in the response
        return GetCategoriesQuery.QueryData(
            reader.readObject(responseField, CategoryListRecordCreator)!!
        )
    }
}
