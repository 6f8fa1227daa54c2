package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ResultMapper to readList, which hands each item to a ListItemReader rather than to an
 * object reader.
 */
object ResultMapper2 : (ResponseReader.ListItemReader) -> ResultsQuery.Result {
    override fun invoke(reader: ResponseReader.ListItemReader): ResultsQuery.Result =
        reader.readObject(ResultMapper)
}
