package api.request

import graphql.RawEnum

enum class OrderStatus2(override val rawValue: String) : RawEnum {
  NEW("new"),

  PROCESSING("processing"),

  COMPLETED("completed"),

  CANCELLED("cancelled"),

  PAUSED("paused"),

  /**
   * This is the only entry whose raw value is upper case and equals its name.
   */
  UNKNOWN__("UNKNOWN__")
}
