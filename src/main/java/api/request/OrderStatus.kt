package api.request

import p2.e_2

/**
 * e() returns rawValue, not the constant name, so PAID_OUT goes out as "paid_out".
 */
enum class OrderStatus(val rawValue: String) : e_2 {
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

    UNKNOWN__(rawValue = "UNKNOWN__");

    override fun e(): String = rawValue
}
