/*
 * Values for Attribute.type, held separately from the Boolean isVariation flag.
 */
package shop.model

enum class AttributeType { PRODUCT, VARIANT }
