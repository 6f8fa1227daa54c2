/*
 * Values for DiscountRule.countType; one entry combines quantity and days.
 */
package shop.model

enum class DiscountCountType {
    DAYS, QUANTITY, QUANTITY_AND_DAYS
}
