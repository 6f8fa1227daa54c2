/*
 * Immutable basket line pairing a product card with its selling price and optional resale bounds,
 * a count defaulting to zero, chosen days and per-button loading flags.
 */
package shop.model

import calendar.Calendar2
import me.jallavo.bases.Money
import me.jallavo.entities.ProductCard

data class BasketItem(
    val id: ULong,
    val productItem: ProductCard,
    val attributes: String,
    val sellingPrice: Money,
    val minResellingPrice: Money? = null,
    val maxResellingPrice: Money? = null,
    val type: String,
    val count: Int = 0,
    val selectedDays: List<Calendar2> = emptyList(),
    val decreaseLoading: Boolean = false,
    val increaseLoading: Boolean = false,
)
