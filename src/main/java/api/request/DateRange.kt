/*
 * Maps each date-range choice to the rawValue string that is sent, so LAST_7_DAYS is sent as
 * last_7_days.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class DateRange(override val rawValue: String) : EnumValue {
    ALL(rawValue = "all"),

    LAST_90_DAYS(rawValue = "last_90_days"),

    LAST_MONTH(rawValue = "last_month"),

    LAST_7_DAYS(rawValue = "last_7_days"),

    UNKNOWN__(rawValue = "UNKNOWN__");

}
