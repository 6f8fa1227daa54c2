/*
 * Product data carrying its images, notes, badges, attribute values, variants, category and review
 * summary, plus a helper that reads one note's content by type.
 */
package shop.model

import me.jallavo.bases.FID
import me.jallavo.entities.AttributeValueImageMap
import me.jallavo.entities.File
import me.jallavo.entities.ProductType
import me.jallavo.entities.ReviewsSummary

data class Product(
    val id: FID,
    val name: String,
    val isOutOfStock: Boolean,
    val likeCount: ULong,
    val categoryId: ULong,
    val isLiked: Boolean?,
    val isBookmarked: Boolean,
    val images: List<File>?,
    val generalImages: List<File>?,
    val description: String,
    val plainDescription: String,
    val availableTypes: String,
    val isSingleShipping: Boolean?,
    val type: ProductType,
    val tags: List<String>,
    val notes: List<StaticContent>,
    val badges: List<Badge>?,
    val attributeValueImageMap: List<AttributeValueImageMap>,
    val productAttributesValues: List<AttributeValue>?,
    val defaultVariantId: FID,
    val shareLink: String,
    val reviewsSummary: ReviewsSummary?,
    val category:Category,
    val variants: List<Variant>?
) {
    /**
     * Takes the first note whose name equals contentType and returns its base64Content; with no
     * matching note the elvis yields an empty string. If two notes share a type, only the earlier
     * one in the list is read.
     */
    fun findNoteText(contentType: StaticContentType): String {
        return (notes.firstOrNull { it.name == contentType })?.base64Content ?: ""
    }
}
