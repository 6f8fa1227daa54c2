/*
 * Describes a badge by id, name, optional description and image file.
 */
package shop.model

import me.jallavo.entities.File

data class Badge(
    val id: Long,
    val name: String,
    val description: String?,
    val image: File
)
