/*
 * Values for Attribute.inputType; reordering the entries changes their ordinals and comparisons.
 */
package shop.model

enum class AttributeInputType {
    RADIO_LIST, INPUT, TEXT, SELECT, CHECKBOX_LIST, CHECKBOX
}
