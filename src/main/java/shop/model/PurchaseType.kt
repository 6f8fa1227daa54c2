/*
 * Separates subscription from one-time purchases; Variant uses it to pick prices.
 */
package shop.model

enum class PurchaseType {
    SUBSCRIBE, ONE_TIME
}
