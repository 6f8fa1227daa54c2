/*
 * Models a variant with its attribute values and an optional price list, and derives prices from
 * that list. defaultPrice goes through findPrice, while cheapestPrice scans the whole list.
 */
package shop.model

import me.jallavo.bases.FID
import me.jallavo.bases.capitalizeFirst
import me.jallavo.bases.exceptions.ServerIllegalDataException
import me.jallavo.entities.ProductCard

data class Variant(
    val id: FID,
    val isInventoryLow: Boolean,
    val productCard: ProductCard?,
    val attributeValues: List<AttributeValue>,
    val variantPrices: List<VariantPrice>?
) {
    // Prefers the subscription price and falls back to the one-time price.
    val defaultPrice: VariantPrice?
        get() = findPrice(PurchaseType.SUBSCRIBE) ?: findPrice(PurchaseType.ONE_TIME)

    /**
     * Compares sellingPrice.price; with prices 5 and 3 it returns the 3 entry, and a null or empty
     * list throws.
     */
    val cheapestPrice: VariantPrice
        get() = variantPrices?.minByOrNull { it.sellingPrice.price }
            ?: throw ServerIllegalDataException("There is an error", "Variant $id doesn't have any Variant prices")

    /**
     * Sorting by attribute name gives a stable order, so color sorts before size whatever the list
     * order.
     */
    fun describeAttributes(): String {
        return attributeValues.sortedBy { it.attributeName }.joinToString(", ") { "${it.attributeName.capitalizeFirst()}: ${it.value}" }
    }

    /**
     * Returns the first match of that type, or null when none matches or the list is null.
     */
    fun findPrice(type: PurchaseType): VariantPrice? {
        return variantPrices?.find { it.type == type }
    }
}
