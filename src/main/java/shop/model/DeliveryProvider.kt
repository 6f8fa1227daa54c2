/*
 * Delivery provider record that ties a carrier kind to a display name, a Money price and a
 * creation time.
 */
package shop.model

import calendar.Calendar2
import me.jallavo.bases.Money

data class DeliveryProvider(
    val id: ULong,
    val provider: DeliveryCarrier,
    val name: String,
    val price: Money,
    val createdAt: Calendar2
)
