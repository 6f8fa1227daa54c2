/*
 * Lists the diet types a request can carry, each with its lowercase wire string.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class DietType (
    val wireValue: kotlin.String
) : EnumValue {
    CARNIVORE("carnivore"),

    VEGAN("vegan"),

    VEGETARIAN("vegetarian"),

    UNKNOWN__( "UNKNOWN__");
    override val rawValue: String get() = wireValue
}
