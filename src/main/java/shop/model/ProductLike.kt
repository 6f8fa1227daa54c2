package shop.model

import ec.CartItemId
import me.jallavo.bases.FID

/**
 * Holds only an item's like state: its id, flag and count.
 */
data class ProductLike(
    val id: FID,
    val isLiked: Boolean,
    val likeCount: CartItemId,
)
