/*
 * Links categories into a tree through optional parent and children.
 */
package shop.model

data class Category(
    @get:JvmName("getId") val id: ULong,
    val name: String,
    val isRoot: Boolean,
    val parent: Category?,
    val children: List<Category>?
)
