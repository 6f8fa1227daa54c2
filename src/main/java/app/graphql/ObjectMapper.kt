/*
 * Reads one GetMenuQuery row from a list item by reading it as an object with UpdateInfoMapper and
 * casting the result.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectMapper : Function1<ResponseReader.ListItemReader, GetMenuQuery.Row> {
    override fun invoke(listReader : ResponseReader.ListItemReader) : GetMenuQuery.Row { return listReader.readObject(UpdateInfoMapper) as GetMenuQuery.Row }
}
