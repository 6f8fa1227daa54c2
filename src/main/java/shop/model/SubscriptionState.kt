/*
 * States a subscription can be in, covering setup, payment outcomes, price approval, renewal
 * failure and an unknown state.
 */
package shop.model

enum class SubscriptionState {
    INITIALIZED,
    PAYMENT_FAILED,
    PAYMENT_COMPLETED,
    SUBSCRIPTION_PRICE_APPROVAL,
    SUBSCRIPTION_PAYMENT_FAILED,
    RENEW_FAILED_VARIANT_NOT_AVAILABLE,
    UNKNOWN__
}
