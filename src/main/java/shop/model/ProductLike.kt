/*
 * Records a product's liked state and its unsigned like count, keyed by the product's FID.
 */
package shop.model

import me.jallavo.bases.FID

data class ProductLike(
    val productId: FID,
    val isLiked: Boolean,
    val likeCount: ULong,
)
