/*
 * Builds a CartTimeScope from a string and a list whose items are each read as an object through
 * FileAsB64ResultMapper; any null throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val ItemListMapper: (ResponseReader) -> CartTimeScopesQuery.CartTimeScope = { reader2 ->
    CartTimeScopesQuery.CartTimeScope(
        reader2.readString(CartTimeScopesQuery.CartTimeScope.RESPONSE_FIELDS[0])!!,
        reader2.readList(CartTimeScopesQuery.CartTimeScope.RESPONSE_FIELDS[1]) { reader -> reader.readObject {
                reader -> FileAsB64ResultMapper(reader)
        } }!!.map { it!! })
}
