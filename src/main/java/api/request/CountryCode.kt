/*
 * Maps each supported country code to the lowercase string sent on the wire.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class CountryCode (
    val wireValue: kotlin.String
) : EnumValue {
    CM("cm"),

    IN("in"),

    UNKNOWN__( "UNKNOWN__");
    override val rawValue: String get() = wireValue
}
