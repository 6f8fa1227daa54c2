package app.fragments

import api.request.CustomType
import api.request.ShippingCarrier
import p2.ResponseField

/**
 * All properties are non-null. ID and CreatedAt are custom scalars (UINT64, TIME) held as Any, so
 * callers must cast them.
 */
data class DeliveryProviderFragment(
    val __typename: String, // __typename
    val iD: Any, // ID
    val provider: ShippingCarrier, // Provider
    val name: String, // Name
    val price: Double, // Price
    val createdAt: Any // CreatedAt
) {
    companion object {
        @JvmField
        val FIELDS =
            arrayOf(
                ResponseField.h("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, CustomType.UINT64, null),
                ResponseField.d("Provider", "Provider", null, false, null),
                ResponseField.h("Name", "Name", null, false, null),
                ResponseField.c("Price", "Price", null, false, null),
                ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, CustomType.TIME, null)
            )
    }
}
