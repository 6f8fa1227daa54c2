/*
 * Describes a promotion by an optional image, a description template, a product query holder, and
 * an amount paired with a discount type.
 */
package shop.model

import me.jallavo.bases.ProductQueryHolder
import me.jallavo.entities.DiscountDescriptionTemplate
import me.jallavo.entities.DiscountType
import me.jallavo.entities.File

data class Promotion(
    val image: File?,
    val descriptionTemplate: DiscountDescriptionTemplate,
    val productQueryHolder: ProductQueryHolder,
    val amount: Double,
    val type: DiscountType
)
