/*
 * Lists weight units with their wire labels plus UNKNOWN__; rawValue returns the label.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class WeightUnit(
  val label: String
) : EnumValue {
  KG("kg"),
  LB("lb"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = label
}
