/*
 * Holds what one product needs for display: its FID and type, images, descriptions, variant and
 * attribute selections, stock and promotion state, and prices kept as strings. It also carries
 * like, bookmark and review data, including a likeLoading flag beside isLiked and likeCount.
 */
package shop.model

import me.jallavo.bases.FID
import me.jallavo.entities.AttributeValueImageMap
import me.jallavo.entities.DiscountCode
import me.jallavo.entities.File
import me.jallavo.entities.ProductType

data class ProductItem(
    val id: FID,
    val type: ProductType,
    val likeCount: Long,
    val title: String,
    val image: String?,
    val images: List<File>?,
    val generalImages: List<File>?,
    val description: String,
    val plainDescription: String,
    val availableTypes: String,
    val defaultVariantId: FID,
    val selectedAttributeValueIdWithThumbnail: List<String>,
    val hasOneVariant: Boolean,
    val isInventoryLow: Boolean,
    val promotion: DiscountCode?,
    val isOutOfStock: Boolean,
    val price: String,
    val redPrice: String?,
    val minPrice: String?,
    val minRedPrice: String?,
    val commission: String?,
    val isLiked: Boolean,
    val isBookmarked: Boolean,
    val likeLoading: Boolean,
    val reviewStars: Double?,
    val reviewTotal: ULong?,
    val discountPercentage: Double,
    val attributeValueImageMap: List<AttributeValueImageMap>,
) {
    /**
     * A computed alias for id, declared in the body rather than the constructor, so it stays out
     * of the generated equals, hashCode, toString and copy.
     */
    val productId: FID get() = id
}
