/*
 * Delivery configuration made of a code and an optional list of dates.
 */
package shop.model

import calendar.Calendar2

data class DeliveryConfig(
    val dates: List<Calendar2>?,
    val code: String
)
