package api.request

import p2.e_2

enum class DateRange(val rawValue: String) : e_2 {
    ALL(rawValue = "all"),

    /**
     * Raw values keep the digits, so LAST_90_DAYS goes out as "last_90_days".
     */
    LAST_90_DAYS(rawValue = "last_90_days"),

    LAST_MONTH(rawValue = "last_month"),

    LAST_7_DAYS(rawValue = "last_7_days"),

    UNKNOWN__(rawValue = "UNKNOWN__");

    override fun e(): String = rawValue
}
