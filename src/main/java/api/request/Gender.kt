package api.request

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue sends the lowercase label, for example MALE gives "male".
 */
enum class Gender(
  val label: String
) : EnumValue {
  /**
   * Vocabulary value which indicates the selected gender is "Male"
   */
  MALE("male"),
  /**
   * Vocabulary value which indicates the selected gender is "Female"
   */
  FEMALE("female"),
  /**
   * Vocabulary value which indicates the selected gender is "Other"
   */
  OTHER("other"),
  /**
   * UNKNOWN__ sends its literal name.
   */
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = label
}
