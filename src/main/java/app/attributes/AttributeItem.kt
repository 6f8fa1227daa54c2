/*
 * Describes one attribute input: its input type, title, hint, current selection and an optional
 * (nullable) list of choosable values with sort keys.
 */
package app.attributes

import shop.model.AttributeInputType

data class AttributeItem(
    val attributeId: Int,
    val type: AttributeInputType,
    val title: String,
    val hint: String,
    val values: List<Value>?,
    val selectedValueId: String,
    val hasThumbnail: Boolean,
) {
    data class Value(
        val valueId: String, val value: String, val sort: ULong
    )
}
