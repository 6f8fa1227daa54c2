/*
 * Reads each list item of a response as an object with ItemListMapper, giving one
 * CartTimeScopesQuery.CartTimeScope per item.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CartTimeScopeMapper : (ResponseReader.ListItemReader) -> CartTimeScopesQuery.CartTimeScope {
	override operator fun invoke(listReader : ResponseReader.ListItemReader) =
		listReader.readObject<CartTimeScopesQuery.CartTimeScope>(ItemListMapper)
}
