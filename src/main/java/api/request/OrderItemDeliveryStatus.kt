/*
 * Delivery states of an order item, each mapped to the raw string Apollo sends or reads.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class OrderItemDeliveryStatus(override val rawValue: String) : EnumValue {
  NEW("new"),

  PROCESSING("processing"),

  COMPLETED("completed"),

  CANCELLED("cancelled"),

  PAUSED("paused"),

  UNKNOWN__("UNKNOWN__")
}
