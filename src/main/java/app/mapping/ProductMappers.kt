/*
 * Turns API response fragments into the app's domain models through extension functions. Nested
 * fragments, reached through their `fragments` property, are handed to the matching mapper in this
 * file: toProductCard and toVariantGroupWithCard build variants with toVariantGroup, whose values
 * and prices go through toOptionField and toProductVariant, and prices in turn use toDiscountCode
 * and toDiscountRule. Each enum `when` sends any value it does not list to a fixed default. Absent
 * lists become empty lists for some fields and stay null for others.
 */
package app.mapping

import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.entities.AttributeValueImageMap
import me.jallavo.entities.DiscountCode
import me.jallavo.entities.DiscountDescriptionTemplate
import me.jallavo.entities.DiscountType
import me.jallavo.entities.ProductCard
import me.jallavo.entities.ProductType
import me.jallavo.entities.ReviewsSummary
import api.request.FormFieldType
import api.request.ProductStatus
import api.request.PurchaseType as PurchaseType2
import app.fragments.AttributeValueFragment
import app.fragments.AttributeValueImageFragment
import app.fragments.VariantPriceFragment
import app.fragments.CategoryFragment
import app.fragments.DiscountDescriptionFragment
import app.fragments.DiscountFragment
import app.fragments.DiscountRuleFragment
import app.fragments.ProductCardFragment
import app.fragments.ReviewsSummaryFragment
import app.fragments.VariantFragment
import app.fragments.VariantWithProductFragment
import shop.model.Attribute
import shop.model.AttributeInputType
import shop.model.AttributeType
import shop.model.AttributeValue
import shop.model.Category
import shop.model.DiscountCountType
import shop.model.DiscountRule
import shop.model.DiscountRuleType
import shop.model.PurchaseType
import shop.model.Variant
import shop.model.VariantPrice

/**
 * Keeps the key and converts each image through its file fragment, in the same order.
 */
fun AttributeValueImageFragment.toAttributeValueImageMap() =
    AttributeValueImageMap(
        key = key,
        images = images.map { it.fragments.fileFragment.toFile() }
    )

/**
 * Maps the main parent one level deep only: the parent gets null for its last two arguments, so no
 * further ancestry or extra data is carried.
 */
fun CategoryFragment.toPriceInfo() = Category(
    iD.toULong(),
    name,
    root,
    mainParent?.let {
        Category(
            it.iD.toULong(),
            it.name,
            it.root,
            null,
            null
        )
    },
    null
)

/**
 * A discount without a public code gets an empty code string, and endDate becomes epoch
 * milliseconds only when present.
 */
fun DiscountFragment.toDiscountCode() = DiscountCode(
    type = type.toDiscountType(),
    id = id.toULong(),
    name = name,
    description = description?.fragments?.descriptionFragment?.toDiscountDescriptionTemplate(),
    amount = amount,
    isFlash = isFlash,
    isPromotion = isPromotion,
    endDate = endDate?.toDateFormatter()?.toMillis(),
    code = publicCode?.code ?: "",
)

fun DiscountDescriptionFragment.toDiscountDescriptionTemplate() = DiscountDescriptionTemplate(
    parameters = parameters,
    template = template,
)

/**
 * Any promotion type not listed falls back to FIXED, and any count type not listed falls back to
 * QUANTITY.
 */
fun DiscountRuleFragment.toDiscountRule() = DiscountRule(
    id = iD.toLong(),
    discountType = when (discountType) {
        api.request.PromotionType.FIXED -> DiscountRuleType.FIXED
        api.request.PromotionType.PERCENTAGE -> DiscountRuleType.PERCENTAGE
        api.request.PromotionType.FREE_DELIVERY -> DiscountRuleType.FREE_DELIVERY
        api.request.PromotionType.FREE_ITEM -> DiscountRuleType.FREE_ITEM
        else -> DiscountRuleType.FIXED
    },
    discountAmount = discountAmount,
    startCount = startCount,
    endCount = endCount,
    description = description?.fragments?.discountDescriptionFragment?.toDiscountDescriptionTemplate(),
    countType = when (countType) {
        api.request.CouponLimitType.QUANTITY -> DiscountCountType.QUANTITY
        api.request.CouponLimitType.QUANTITY_AND_DAYS -> DiscountCountType.QUANTITY_AND_DAYS
        api.request.CouponLimitType.DAYS -> DiscountCountType.DAYS
        else -> DiscountCountType.QUANTITY
    }
)

/**
 * Builds the listing card from the product fragment and its variants, using the default variant
 * for stock, promotion and thumbnail values, and the cheapest variant for the minimum prices.
 */
fun ProductCardFragment.toProductCard(): ProductCard {
    // Null when the product has no default variant, in which case the fields below fall back to
    // false, null or an empty id.
    val defaultVariantGroup = defaultVariant?.fragments?.variantFragment?.toVariantGroup()
    // Values of the default variant's options that come with a thumbnail
    val thumbnailValues = defaultVariantGroup?.attributeValues
        ?.filter { it.hasThumbnail }
        ?.map { it.value } ?: listOf()
    // Main price of the variant whose main selling price is the lowest
    val cheapestVariantPrice = variants?.mapNotNull { it?.fragments?.variantFragment?.toVariantGroup() }
        ?.minByOrNull { it.defaultPrice?.sellingPrice?.price ?: Double.MAX_VALUE }
        ?.defaultPrice
    // Each variant is mapped again here, separately from the price search above. Empty
    // descriptions are dropped and the rest are joined with newlines, so with no variants
    // availableTypes ends up empty.
    val attributesCombined = variants?.mapNotNull { it?.fragments?.variantFragment?.toVariantGroup()?.describeAttributes() }
        ?.filter { it.isNotEmpty() }?.joinToString("\n")
    // hasOneVariant is true for zero or one variants, counting a null list as zero; with no priced
    // variant minSellingPrice is Money(0.0); isLiked is always left null here.
    return ProductCard(
        id = iD,
        type = when (type) {
            // Product types other than BUNDLE and BUNDLE_MENU become SINGLE.
            api.request.ProductTypeEnum.BUNDLE -> ProductType.BUNDLE
            api.request.ProductTypeEnum.BUNDLE_MENU -> ProductType.BUNDLE_MENU
            else -> ProductType.SINGLE
        },
        name = name,
        isOutOfStock = statusEnum == ProductStatus.OUT_OF_STOCK,
        isLiked = null,
        likeCount = likes.toULong(),
        isBookmarked = isBookmarked,
        images = images?.mapNotNull { it?.fragments?.fileFragment?.toFile() },
        generalImages = generalImages?.mapNotNull { it?.fragments?.fileFragment?.toFile() },
        description = description,
        plainDescription = plainDescription ?: "",
        availableTypes = attributesCombined ?: "",
        isInventoryLow = defaultVariantGroup?.isInventoryLow ?: false,
        promotion = defaultVariantGroup?.defaultPrice?.promotion,
        defaultVariantId = defaultVariantGroup?.id ?: FID(""),
        hasOneVariant = (variants?.size ?: 0) < 2,
        sellingPrice = sellingPrice.toMoney(),
        rrpPrice = rRPPrice?.toMoney(),
        minSellingPrice = cheapestVariantPrice?.sellingPrice ?: Money(0.0),
        minRrpPrice = cheapestVariantPrice?.rrpPrice,
        attributeValueImageMap = attributeValueImages?.mapNotNull { it?.fragments?.attributeValueImageFragment?.toAttributeValueImageMap() } ?: listOf(),
        categoryId = categoryID.toULong(),
        reviewsSummary = reviewsSummary?.fragments?.reviewsSummaryFragment?.toReviewsSummary(),
        discountedSellingPrice = discountedSellingPrice?.toMoney(),
        commission = commission?.toMoney(),
        isSingleShipping = singleShipping,
        discountedPercentage = discountPercentage,
        selectedAttributeValueIdWithThumbnail = thumbnailValues
    )
}

/**
 * Converts the review total to an unsigned count and passes stars unchanged.
 */
fun ReviewsSummaryFragment.toReviewsSummary() = ReviewsSummary(
    total = total.toULong(),
    stars = stars
)

/**
 * Missing attribute values give an empty list but missing prices leave variantPrices null;
 * inventoryIsLow counts as false when null, and no product card is attached.
 */
fun VariantFragment.toVariantGroup() =
    Variant(
        id = iD,
        attributeValues = attributesValues?.map { it.fragments.attributeValueFragment.toOptionField() }
            ?: listOf(),
        variantPrices = variantPrices?.map { it.fragments.variantPriceFragment.toProductVariant() },
        isInventoryLow = inventoryIsLow ?: false,
        productCard = null,
    )

/**
 * Maps one purchase option of a variant; an absent discount list becomes empty, while the other
 * optional prices stay null.
 */
fun VariantPriceFragment.toProductVariant() = VariantPrice(
    id = iD.toLong(),
    type = when (type) {
        // Every purchase type except SUBSCRIPTION maps to ONE_TIME.
        PurchaseType2.SUBSCRIPTION -> PurchaseType.SUBSCRIBE
        else -> PurchaseType.ONE_TIME
    },
    variantId = variantID,
    sellingPrice = sellingPrice.toMoney(),
    rrpPrice = rRPPrice?.toMoney(),
    minPrice = minResellingPrice?.toMoney(),
    maxPrice = maxResellingPrice?.toMoney(),
    basePrice = basePrice?.toMoney(),
    discountedSellingPrice = discountedSellingPrice?.toMoney(),
    commission = commission?.toMoney(),
    promotion = promotion?.fragments?.discountFragment?.toDiscountCode(),
    discountedPercentage = discountPercentage,
    discountRule = discounts?.map { it.fragments.discountRuleFragment.toDiscountRule() } ?: listOf()
)

/**
 * Same mapping as toVariantGroup, but it also builds the owning product card, so it throws
 * NullPointerException when the fragment has no product.
 */
fun VariantWithProductFragment.toVariantGroupWithCard() =
    Variant(
        id = id,
        attributeValues =
        attributesValues?.map { it.fragments.attributeValueFragment.toOptionField() }
            ?: listOf(),
        variantPrices = variantPrices?.map { it.fragments.variantPriceFragment.toProductVariant() },
        isInventoryLow = inventoryIsLow ?: false,
        productCard = product!!.fragments.productCardFragment.toProductCard()
    )

/**
 * The first argument is the id passed through toLong and back to text, or the value itself when iD
 * is null. The fifth uses the raw attribute name, while the nested Attribute prefers displayName,
 * then name, then an empty string.
 */
fun AttributeValueFragment.toOptionField() = AttributeValue(
    iD?.toLong()?.toString() ?: value,
    value,
    sort.toLong(),
    attributeID.toLong(),
    attribute?.name ?: "",
    this.isVariationAttributeValue,
    Attribute(
        id = attributeID.toLong(),
        name = attribute?.displayName ?: attribute?.name ?: "",
        values = null,
        type = when (attribute?.attributeType) {
            // A missing or unlisted attribute type defaults to PRODUCT.
            api.request.EntityType.PRODUCT -> AttributeType.PRODUCT
            api.request.EntityType.VARIANT -> AttributeType.VARIANT
            else -> AttributeType.PRODUCT
        },
        inputType = when (attribute?.inputType) {
            FormFieldType.CHECKBOX -> AttributeInputType.CHECKBOX
            FormFieldType.CHECKBOXLIST -> AttributeInputType.CHECKBOX_LIST
            FormFieldType.INPUT -> AttributeInputType.INPUT
            FormFieldType.RADIOLIST -> AttributeInputType.RADIO_LIST
            FormFieldType.SELECT -> AttributeInputType.SELECT
            else -> AttributeInputType.TEXT
        },
        hasThumbnail = this.attribute?.hasThumbnail ?: false,
        isVariation = this.isVariationAttributeValue,
    ),
    attribute?.hasThumbnail ?: false
)

/**
 * Only PERCENTAGE keeps its meaning; every other discount type is treated as FIXED.
 */
fun api.request.DiscountTypeEnum.toDiscountType() = when (this) {
    api.request.DiscountTypeEnum.PERCENTAGE -> DiscountType.PERCENTAGE
    else -> DiscountType.FIXED
}
