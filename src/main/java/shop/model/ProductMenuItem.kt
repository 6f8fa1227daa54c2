/*
 * Groups product cards under one menu entry for a given date and meal; name, description and image
 * default to empty strings.
 */
package shop.model

import me.jallavo.entities.ProductCard
import calendar.Calendar2

data class ProductMenuItem(
    val id: ULong,
    val products: List<ProductCard>,
    val date: Calendar2,
    val name: String = "",
    val description: String = "",
    val image: String = "",
    val meal: MealType,
)
