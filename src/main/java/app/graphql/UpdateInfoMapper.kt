/*
 * Builds a GetMenuQuery.Row from a response reader, reading each field by its index in Row.FIELDS
 * and the nested menu product through MenuProductReader.
 */
package app.graphql

import app.graphql.GetMenuQuery.MenuProduct
import app.graphql.GetMenuQuery.Row
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UpdateInfoMapper : (ResponseReader) -> GetMenuQuery.Row {
	/**
	 * Each !! throws if its field comes back null. The casts also require FIELDS entries 1 to 3 to
	 * be custom-type fields.
	 */
	override operator fun invoke(reader : ResponseReader) = reader.run {
		Row(
			__typename = readString(Row.FIELDS[0])!!,
				iD = readCustomType<Any>(Row.FIELDS[1] as ResponseField.CustomTypeField)!!,
				date = readCustomType<Any>(Row.FIELDS[2] as ResponseField.CustomTypeField)!!,
				menuProductID = readCustomType<Any>(Row.FIELDS[3] as ResponseField.CustomTypeField)!!,
				menuProduct = readObject<MenuProduct>(Row.FIELDS[4], MenuProductReader)!!
		)
	}
}
