/*
 * Enumerates order states, with MIXED and UNKNOWN alongside the lifecycle stages.
 */
package shop.model

import androidx.annotation.Keep

@Keep
enum class OrderStatus {
    PENDING, DELIVERING, DELIVERED, CANCELED, RETURNED, FAILED, REJECTED, PAUSED, PAID_OUT, MIXED, UNKNOWN
}
