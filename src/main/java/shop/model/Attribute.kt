/*
 * Immutable attribute record; its values list may be null, while the type and flag fields may not.
 */
package shop.model

data class Attribute(
    val id: Long,
    val name: String,
    val values: List<AttributeValue>?,
    val type: AttributeType,
    val inputType: AttributeInputType,
    val hasThumbnail: Boolean,
    val isVariation: Boolean
)
