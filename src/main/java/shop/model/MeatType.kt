/*
 * Lists meat kinds with lowercase labels; label is a var, so reassigning it affects every user.
 */
package shop.model

enum class MeatType(var label: String) {
    CHICKEN("chicken"), BEEF("beef"), LAMB("lamb"), PORK("pork"), TURKEY("turkey"), FISH("fish")
}
