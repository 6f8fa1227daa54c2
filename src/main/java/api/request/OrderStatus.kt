/*
 * Names each order state together with the rawValue it is sent as; for example, PAID_OUT is sent
 * as paid_out.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class OrderStatus(override val rawValue: String) : EnumValue {
    PENDING(rawValue = "pending"),

    DELIVERING(rawValue = "delivering"),

    DELIVERED(rawValue = "delivered"),

    CANCELED(rawValue = "canceled"),

    RETURNED(rawValue = "returned"),

    FAILED(rawValue = "failed"),

    REJECTED(rawValue = "rejected"),

    PAUSED(rawValue = "paused"),

    PAID_OUT(rawValue = "paid_out"),

    MIXED(rawValue = "mixed"),

    /**
     * UNKNOWN__ is the only entry whose rawValue keeps its uppercase name.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

}
