/*
 * Holds one cart item and parses it from a response. fromResponse reads each value by its FIELDS
 * index and requires every one except CartToken. It reads Variant as a nested object: first its
 * typename, then the VariantWithProductFragment parsed from the same object.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

/**
 * One cart item (fragment CartItemFragment on CartItem) with its variant and product. Ids are
 * UINT64 scalars, shipment dates and createdAt Time scalars, all kept as read.
 */
data class CartItemFragment(
	val __typename: String,
	val id: Any,
	val cartId: Any,
	val variantId: FID,
	val variantPriceId: Any,
	val variant: Variant,
	val sellingPrice: Double,
	val discountAmount: Double,
	val quantity: Int,
	val isSubscription: Boolean,
	val orderShipments: List<Any>,
	val cartToken: String?,
	val createdAt: Any
) {
	/**
	 * The variant object: its typename and the variant fragment that carries its product.
	 */
	data class Variant(val __typename: String, val fragments: Fragments) {
		/**
		 * Its single field is the fragment spread, read right after the variant's typename.
		 */
		data class Fragments(val variantFragment: VariantWithProductFragment) {
			companion object {
				@JvmField val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
			}
		}

		/**
		 * Variant.FIELDS holds only the typename, and the fragment's field sits in
		 * Fragments.FIELDS, so each is read with its own array.
		 */
		companion object {
			@JvmField val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null))
		}
	}

	/**
	 * There are 13 entries, one per constructor parameter in order. fromResponse pairs FIELDS[i]
	 * with the i-th parameter, so the two must change together.
	 */
	companion object {
		/** Read by index in fromResponse, in the order of the document's selection. */
		@JvmField val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
			ResponseField.forCustomType("CartID", "CartID", null, false, ScalarType.UINT64, null),
			ResponseField.forCustomType("VariantID", "VariantID", null, false, ScalarType.FID, null),
			ResponseField.forCustomType("VariantPriceID", "VariantPriceID", null, false, ScalarType.UINT64, null),
			ResponseField.forObject("Variant", "Variant", null, false, null),
			ResponseField.forDouble("SellingPrice", "SellingPrice", null, false, null),
			ResponseField.forDouble("DiscountAmount", "DiscountAmount", null, false, null),
			ResponseField.forInt("Quantity", "Quantity", null, false, null),
			ResponseField.forBoolean("IsSubscription", "IsSubscription", null, false, null),
			ResponseField.forList("OrderShipments", "OrderShipments", null, false, null),
			ResponseField.forString("CartToken", "CartToken", null, true, null),
			ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null)
		)

		/**
		 * A null in any required field throws NullPointerException at its !!. This includes a null
		 * element inside OrderShipments, which map { it!! } rejects. Only cartToken may be null.
		 * Custom types need the cast to CustomTypeField because FIELDS is typed as ResponseField.
		 * variantId is read as FID, while the other ids stay Any.
		 */
		@JvmStatic fun fromResponse(reader: ResponseReader): CartItemFragment = CartItemFragment(
			__typename = reader.readString(FIELDS[0])!!,
			id = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
			cartId = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!,
			variantId = reader.readCustomType<FID>(FIELDS[3] as ResponseField.CustomTypeField)!!,
			variantPriceId = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!,
			variant = reader.readObject(FIELDS[5]) { r ->
				Variant(r.readString(Variant.FIELDS[0])!!,
					Variant.Fragments(r.readFragment(Variant.Fragments.FIELDS[0]) { VariantWithProductFragment.fromReader(it) }!!))
			}!!,
			sellingPrice = reader.readDouble(FIELDS[6])!!,
			discountAmount = reader.readDouble(FIELDS[7])!!,
			quantity = reader.readInt(FIELDS[8])!!,
			isSubscription = reader.readBoolean(FIELDS[9])!!,
			orderShipments = reader.readList(FIELDS[10]) { it.readCustomType<Any>(ScalarType.TIME)!! }!!.map { it!! },
			cartToken = reader.readString(FIELDS[11]),
			createdAt = reader.readCustomType<Any>(FIELDS[12] as ResponseField.CustomTypeField)!!
		)
	}
}
