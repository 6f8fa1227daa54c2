/*
 * Holds a product's like state from an Apollo GraphQL response: its total like count, product
 * identifier and whether it is liked. All four FIELDS are required. TotalLikes uses the UINT64
 * custom scalar, and ProductID uses the FID scalar, typed here as FID.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import me.jallavo.bases.FID

data class ProductLikeFragment(
    public val __typename: String,
    public val totalLikes: Any,
    public val productID: FID,
    public val isLiked: Boolean,
) {
    public companion object {
        internal val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("TotalLikes", "TotalLikes", null, false, ScalarType.UINT64,
                    null),
            ResponseField.forCustomType("ProductID", "ProductID", null, false, ScalarType.FID, null),
            ResponseField.forBoolean("IsLiked", "IsLiked", null, false, null)
        )
    }
}
