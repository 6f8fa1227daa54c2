/*
 * Holds one attribute value with its sort key, owning attribute and two flags.
 */
package shop.model

data class AttributeValue(
    val id: String,
    val value: String,
    val sort: Long,
    val attributeId: Long,
    val attributeName: String,
    val isVariation: Boolean,
    val attribute: Attribute,
    val hasThumbnail: Boolean
)
