package api.request

import p2.e_2

enum class CountryCode (
    val wireValue: kotlin.String
) : e_2 {
    CM("cm"),

    IN("in"),

    /**
     * The wire values are lowercase; UNKNOWN__ keeps its own name as its wire value.
     */
    UNKNOWN__( "UNKNOWN__");
    override fun e(): String = wireValue
}
