/*
 * Enumerates three diet types, and each constant carries a lowercase string in value.
 */
package shop.model

enum class DietType(val value: String) {
    CARNIVORE("carnivore"),
    VEGETARIAN("vegetarian"),
    VEGAN("vegan")
}
