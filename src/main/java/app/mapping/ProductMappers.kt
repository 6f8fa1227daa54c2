package app.mapping

import app.cart.CartItemId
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
import api.request.PurchaseType2
import app.fragments.AttributeValueFragment
import app.fragments.AttributeValueImage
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
import shop.model.DiscountType2
import shop.model.PurchaseType
import shop.model.Variant
import shop.model.VariantPrice

fun AttributeValueImage.toAttributeValueImageMap() =
    AttributeValueImageMap(
        key = key,
        images = images.map { it.fragments.image.toFile() }
    )

/**
 * The parent is copied one level deep only: its own parent and the last field are always null.
 */
fun CategoryFragment.toPriceInfo() = Category(
    id.toLong(),
    name,
    root,
    mainParent?.let {
        Category(
            it.id.toLong(),
            it.name,
            it.root,
            null,
            null
        )
    },
    null
)

fun DiscountFragment.toDiscountCode() = DiscountCode(
    type = type.toDiscountType(),
    id = id.toLong(),
    name = name,
    description = description?.fragments?.descriptionFragment?.toDiscountDescriptionTemplate(),
    amount = amount,
    isFlash = isFlash,
    isPromotion = isPromotion,
    endDate = endDate?.toDateFormatter()?.toEpochMillis(),
    code = publicCode?.code ?: "",
)

fun DiscountDescriptionFragment.toDiscountDescriptionTemplate() = DiscountDescriptionTemplate(
    parameters = parameters,
    template = template,
)

/**
 * Unknown discount types fall back to FIXED and unknown count types to QUANTITY.
 */
fun DiscountRuleFragment.toDiscountRule() = DiscountRule(
    id = iD.toLong(),
    discountType = when (discountType) {
        api.request.DiscountType2.FIXED -> DiscountType2.FIXED
        api.request.DiscountType2.PERCENTAGE -> DiscountType2.PERCENTAGE
        api.request.DiscountType2.FREE_DELIVERY -> DiscountType2.FREE_DELIVERY
        api.request.DiscountType2.FREE_ITEM -> DiscountType2.FREE_ITEM
        else -> DiscountType2.FIXED
    },
    discountAmount = discountAmount,
    startCount = startCount,
    endCount = endCount,
    description = description?.fragments?.discountDescriptionFragment?.toDiscountDescriptionTemplate(),
    countType = when (countType) {
        shop.model.DiscountCountType.QUANTITY -> DiscountCountType.QUANTITY
        shop.model.DiscountCountType.QUANTITY_AND_DAYS -> DiscountCountType.QUANTITY_AND_DAYS
        shop.model.DiscountCountType.DAYS -> DiscountCountType.DAYS
        else -> DiscountCountType.QUANTITY
    }
)

/**
 * Variants are mapped to Variant twice, once for the cheapest price and once for the attribute
 * text, so any change in toVariantGroup affects both. Missing variants give no cheapest price and
 * an empty attribute text.
 */
fun ProductCardFragment.toProductCard(): ProductCard {
    val defaultVariantGroup = defaultVariant?.fragments?.variantFragment?.toVariantGroup()
    // Values of the default variant's options that come with a thumbnail
    val thumbnailValues = defaultVariantGroup?.options
        ?.filter { it.hasThumbnail }
        ?.map { it.value } ?: listOf()
    // Main price of the variant whose main selling price is the lowest
    val cheapestVariantPrice = variants?.map { it.fragments.variantFragment.toVariantGroup() }
        ?.minByOrNull { it.mainPrice.sellingPrice.price }
        ?.mainPrice
    // Empty attribute descriptions are dropped before joining, so no blank lines appear; three
    // variants with one empty give two lines.
    val attributesCombined = variants?.map { it.fragments.variantFragment.toVariantGroup().describeAttributes() }
        ?.filter { it.isNotEmpty() }?.joinToString("\n")
    // Arguments are positional, so their order must match the ProductCard constructor. The
    // single-variant flag is true for zero or one variant, and the cheapest price falls back to
    // Money(0.0) when no variant price exists.
    return ProductCard(
        iD,
        when (type) {
            me.jallavo.entities.ProductType.BUNDLE -> ProductType.BUNDLE
            me.jallavo.entities.ProductType.BUNDLE_MENU -> ProductType.BUNDLE_MENU
            else -> ProductType.SINGLE
        },
        name,
        statusEnum == ProductStatus.OUT_OF_STOCK,
        null,
        categoryID.toLong(),
        isBookmarked,
        generalImages?.map { it.fragments.image.toFile() },
        images?.map { it.fragments.image.toFile() },
        description,
        plainDescription ?: "",
        attributesCombined ?: "",
        defaultVariantGroup?.inventoryLow ?: false,
        defaultVariantGroup?.cheapestPrice?.promotion,
        defaultVariantGroup?.variantId ?: FID(""),
        (variants?.size ?: 0) < 2,
        sellingPrice.toMoney(),
        rRPPrice?.toMoney(),
        cheapestVariantPrice?.sellingPrice ?: Money(0.0),
        cheapestVariantPrice?.sellingPrice,
        attributeValueImages?.map { it.fragments.attributeValueImage.toAttributeValueImageMap() } ?: listOf(),
        likes.toLong(),
        reviewsSummary?.fragments?.reviewsSummaryFragment?.toReviewsSummary(),
        discountedSellingPrice?.toMoney(),
        commission?.toMoney(),
        singleShipping,
        discountPercentage,
        thumbnailValues
    )
}

fun ReviewsSummaryFragment.toReviewsSummary() = ReviewsSummary(
    total = total.toLong(),
    stars = stars
)

/**
 * Missing attribute values become an empty list, but missing prices stay null; a missing
 * low-inventory flag counts as false.
 */
fun VariantFragment.toVariantGroup() =
    Variant(
        variantPrices = id,
        options = attributesValues?.map { it.fragments.attributeValue.toOptionField() }
            ?: listOf(),
        prices = variantPrices?.map { it.fragments.variantPrice.toProductVariant() },
        isInventoryLow = inventoryIsLow ?: false,
        productCard = null,
    )

/**
 * Every purchase type other than SUBSCRIBE is treated as ONE_TIME.
 */
fun app.fragments.VariantPrice.toProductVariant() = VariantPrice(
    id = id.toLong(),
    purchaseType = when (type) {
        PurchaseType2.SUBSCRIBE -> PurchaseType.SUBSCRIBE
        else -> PurchaseType.ONE_TIME
    },
    variantId = variantID,
    sellingPrice = sellingPrice.toMoney(),
    rrpPrice = rrpPrice?.toMoney(),
    minPrice = minResellingPrice?.toMoney(),
    maxPrice = maxResellingPrice?.toMoney(),
    basePrice = basePrice?.toMoney(),
    discountedSellingPrice = discountedSellingPrice?.toMoney(),
    commission = commission?.toMoney(),
    promotion = promotion?.fragments?.discountFragment?.toDiscountCode(),
    discountedPercentage = discountPercentage,
    discountRule = discounts?.map { it.fragments.discountRule.toDiscountRule() } ?: listOf()
)

/**
 * Throws NullPointerException when product is null, so only call this on fragments fetched with
 * their product; options and prices map exactly as in toVariantGroup.
 */
fun VariantWithProductFragment.toVariantGroupWithCard() =
    Variant(
        variantPrices = id,
        options =
        attributesValues?.map { it.fragments.attributeValue.toOptionField() }
            ?: listOf(),
        prices = variantPrices?.map { it.fragments.variantPrice.toProductVariant() },
        isInventoryLow = inventoryIsLow ?: false,
        productCard = product!!.fragments.productCard.toProductCard()
    )

/**
 * The first argument is the identifier formatted through CartItemId.format when present, otherwise
 * the raw value; a non-numeric identifier or id throws NumberFormatException.
 */
fun AttributeValueFragment.toOptionField() = AttributeValue(
    identifier?.let { CartItemId.format(it.toLong()) } ?: value,
    value,
    id.toLong(),
    attributeId.toLong(),
    attribute?.name ?: "",
    this.isVariationAttributeValue,
    Attribute(
        id = attributeId.toLong(),
        name = attribute?.displayName ?: attribute?.name ?: "",
        identifier = null,
        type = when (attribute?.attributeType) {
            shop.model.AttributeType.PRODUCT -> AttributeType.PRODUCT
            shop.model.AttributeType.VARIANT -> AttributeType.VARIANT
            else -> AttributeType.PRODUCT
        },
        inputType = when (attribute?.inputType) {
            shop.model.AttributeInputType.CHECKBOX -> AttributeInputType.CHECKBOX
            shop.model.AttributeInputType.CHECKBOX_LIST -> AttributeInputType.CHECKBOX_LIST
            shop.model.AttributeInputType.INPUT -> AttributeInputType.INPUT
            shop.model.AttributeInputType.RADIO_LIST -> AttributeInputType.RADIO_LIST
            shop.model.AttributeInputType.SELECT -> AttributeInputType.SELECT
            else -> AttributeInputType.TEXT
        },
        hasThumbnail = this.attribute?.hasThumbnail ?: false,
        isVariation = this.isVariationAttributeValue,
    ),
    attribute?.hasThumbnail ?: false
)

/**
 * Every field type other than PERCENTAGE maps to FIXED.
 */
fun FormFieldType.toDiscountType() = when (this) {
    FormFieldType.PERCENTAGE -> DiscountType.PERCENTAGE
    else -> DiscountType.FIXED
}
