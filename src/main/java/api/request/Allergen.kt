package api.request

import com.apollographql.apollo.api.EnumValue

/**
 * - `dairy` - Dairy
 * - `eggs` - Eggs
 * - `fish` - Fish
 * - `onion` - Onion
 * - `garlic` - Garlic
 * - `lactose` - Lactose
 * - `gluten` - Gluten
 * - `peanut` - Peanut
 */
enum class Allergen(
  val label: String
) : EnumValue {
  /**
   * Each label is the lowercase name; rawValue sends that label.
   */
  DAIRY("dairy"),
  EGGS("eggs"),
  FISH("fish"),
  ONION("onion"),
  GARLIC("garlic"),
  LACTOSE("lactose"),
  GLUTEN("gluten"),
  PEANUT("peanut"),
  /**
   * UNKNOWN__ sends the literal "UNKNOWN__" as its rawValue.
   */
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = label
}
