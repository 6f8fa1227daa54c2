/*
 * Lists the shop states with the lowercase rawValue each is sent as; for example, CLOSE is sent as
 * close.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class ShopStatus(override val rawValue: String) : EnumValue {
    OPEN(rawValue = "open"),

    CLOSE(rawValue = "close"),

    MIGRATED(rawValue = "migrated"),

    UNKNOWN__(rawValue = "UNKNOWN__");

}
