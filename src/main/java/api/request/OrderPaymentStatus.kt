/*
 * Lists the payment states of an order, each mapped to the lowercase raw string exchanged with the
 * server.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class OrderPaymentStatus(override val rawValue: String) : EnumValue {
  INITIALIZED("initialized"),

  PAYMENT_FAILED("payment_failed"),

  PAYMENT_COMPLETED("payment_completed"),

  SUBSCRIPTION_PRICE_APPROVAL("subscription_price_approval"),

  SUBSCRIPTION_PAYMENT_FAILED("subscription_payment_failed"),

  RENEW_FAILED_VARIANT_NOT_AVAILABLE("renew_failed_variant_not_available"),

  /**
   * This raw value keeps the constant's own spelling, unlike the lowercase values above.
   */
  UNKNOWN__("UNKNOWN__");
}
