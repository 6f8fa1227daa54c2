package api.request

import p2.e_2

enum class DietType (
    val wireValue: kotlin.String
) : e_2 {
    CARNIVORE("carnivore"),

    VEGAN("vegan"),

    VEGETARIAN("vegetarian"),

    /**
     * The wire values are the lowercase names, and UNKNOWN__ is sent unchanged.
     */
    UNKNOWN__( "UNKNOWN__");
    override fun e(): String = wireValue
}
