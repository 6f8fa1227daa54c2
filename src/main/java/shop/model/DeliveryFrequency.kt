/*
 * Maps each delivery frequency to a lowercase string code.
 */
package shop.model

enum class DeliveryFrequency(var code: String) {
    EVERY_DAY("every_day"),
    TWICE_A_WEEK("twice_a_week"),
    ONCE_A_WEEK("once_a_week"),
    EVERY_TWO_WEEKS("every_two_weeks")
}
