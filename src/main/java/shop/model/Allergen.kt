/*
 * Enumerates food allergens, and each constant carries a lowercase string in value.
 */
package shop.model

enum class Allergen(val value: String) {
    DAIRY("dairy"),
    EGGS("eggs"),
    FISH("fish"),
    ONION("onion"),
    GARLIC("garlic"),
    LACTOSE("lactose"),
    GLUTEN("gluten"),
    PEANUT("peanut")
}
