/*
 * Holds one delivery provider read from a GraphQL response, with FIELDS listing the six response
 * fields a reader consumes to fill it. ID and CreatedAt are custom scalars, so they are typed Any.
 */
package app.fragments

import api.request.ScalarType
import api.request.ShippingCarrier
import com.apollographql.apollo.api.ResponseField

data class DeliveryProviderFragment(
    val __typename: String, // __typename
    val iD: Any, // ID
    val provider: ShippingCarrier, // Provider
    val name: String, // Name
    val price: Double, // Price
    val createdAt: Any // CreatedAt
) {
    /**
     * Every entry is non-optional, which matches the non-null constructor properties.
     */
    companion object {
        @JvmField
        val FIELDS =
            arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
                ResponseField.forEnum("Provider", "Provider", null, false, null),
                ResponseField.forString("Name", "Name", null, false, null),
                ResponseField.forDouble("Price", "Price", null, false, null),
                ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null)
            )
    }
}
