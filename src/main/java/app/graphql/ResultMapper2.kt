/*
 * Reads one list element as an object and delegates its fields to ResultMapper to build a Row.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultMapper2 : (ResponseReader.ListItemReader) -> GetStaticPagesQuery.Row {
    override fun invoke(reader: ResponseReader.ListItemReader): GetStaticPagesQuery.Row =
        reader.readObject(ResultMapper)
}
