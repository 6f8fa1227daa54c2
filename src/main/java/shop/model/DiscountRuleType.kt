/*
 * Values for DiscountRule.discountType, stored beside its Double discount amount.
 */
package shop.model

enum class DiscountRuleType {
    FREE_DELIVERY, FIXED, FREE_ITEM, PERCENTAGE
}
