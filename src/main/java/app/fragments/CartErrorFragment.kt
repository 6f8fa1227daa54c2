/*
 * Holds one cart error read from a GraphQL response: the response typename, the item's ID as a
 * UINT64 custom scalar, and a message. fromReader reads the three FIELDS entries in array order
 * and forces each with !!, so any absent value throws. equals, hashCode and toString cover the
 * same three properties.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import org.jetbrains.annotations.NotNull

class CartErrorFragment(
	@NotNull val __typename: String,
	@NotNull val itemID: Any,
	@NotNull val message: String
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CartErrorFragment) return false
		if (__typename != other.__typename) return false
		if (itemID != other.itemID) return false
		if (message != other.message) return false
		return true
	}

	override fun hashCode(): Int {
		var result = __typename.hashCode()
		// The ID is typed Any, so its hash and equality come from whatever object readCustomType
		// returned for the UINT64 scalar.
		result = 31 * result + itemID.hashCode()
		result = 31 * result + message.hashCode()
		return result
	}

	override fun toString(): String {
		return "CartErrorFragment(__typename=$__typename, itemID=$itemID, message=$message)"
	}

	companion object {
		@JvmField val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("ItemID", "ItemID", null, false, ScalarType.UINT64, null),
			ResponseField.forString("Message", "Message", null, false, null)
		)

		@JvmStatic fun fromReader(reader: ResponseReader): CartErrorFragment {
			val fields = FIELDS
			return CartErrorFragment(
				__typename = reader.readString(fields[0])!!,
				itemID = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!!,
				message = reader.readString(fields[2])!!
			)
		}
	}
}
