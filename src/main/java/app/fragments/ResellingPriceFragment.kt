/*
 * Holds one reselling price parsed from a response. The companion's FIELDS and fromReader work as
 * a pair: fromReader reads each entry by index and passes it to the matching named constructor
 * argument.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * One reselling price of a cart item (fragment ResellingPriceFragment on ResellingPrice).
 */
data class ResellingPriceFragment(
	val __typename: String,
	val cartItemId: Any,
	val price: Double,
	val resellerPrice: Double,
	val isSet: Boolean
) {
	companion object {
		/** Read by index in fromReader: 0 typename, 1 CartItemID, 2 Price, 3 ResellerPrice, 4 IsSet. */
		@JvmField val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("CartItemID", "CartItemID", null, false, ScalarType.UINT64, null),
			ResponseField.forDouble("Price", "Price", null, false, null),
			ResponseField.forDouble("ResellerPrice", "ResellerPrice", null, false, null),
			ResponseField.forBoolean("IsSet", "IsSet", null, false, null)
		)

		/**
		 * All five fields are required, so a null throws at `!!`. CartItemID is read through the
		 * UINT64 custom scalar and kept as Any, and both prices are read as Double.
		 */
		@JvmStatic fun fromReader(reader: ResponseReader): ResellingPriceFragment = ResellingPriceFragment(
			__typename = reader.readString(FIELDS[0])!!,
			cartItemId = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
			price = reader.readDouble(FIELDS[2])!!,
			resellerPrice = reader.readDouble(FIELDS[3])!!,
			isSet = reader.readBoolean(FIELDS[4])!!
		)
	}
}
