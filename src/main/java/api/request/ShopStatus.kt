package api.request

import p2.e_2

enum class ShopStatus(val rawValue: String) : e_2 {
    OPEN(rawValue = "open"),

    CLOSE(rawValue = "close"),

    MIGRATED(rawValue = "migrated"),

    /**
     * UNKNOWN__ is the only upper-case raw value among these constants.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    override fun e(): String = rawValue
}
