package api.request

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue is the lowercase label, so VARIANT is sent as "variant".
 */
enum class GroupByType(
  val label: String
) : EnumValue {
  VARIANT("variant"),
  /**
   * Vocabulary value which indicates the group is for an individual category
   */
  CATEGORY("category"),
  /**
   * UNKNOWN__ keeps its literal name as its rawValue.
   */
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = label
}
