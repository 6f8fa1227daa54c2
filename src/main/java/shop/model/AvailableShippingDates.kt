/*
 * Pairs a date with an optional delivery date, availability flag and reason.
 */
package shop.model

import calendar.Calendar2

data class AvailableShippingDates(
    val date: Calendar2,
    val deliveryDate: Calendar2?,
    val isAvailable: Boolean,
    val reason: String
)
