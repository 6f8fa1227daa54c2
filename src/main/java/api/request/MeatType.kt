/*
 * Enumerates meat kinds, each sent as its lowercase name, with an UNKNOWN__ entry kept uppercase.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class MeatType(
  override val rawValue: String,
) : EnumValue {
  CHICKEN("chicken"),
  BEEF("beef"),
  LAMB("lamb"),
  PORK("pork"),
  TURKEY("turkey"),
  FISH("fish"),
  UNKNOWN__("UNKNOWN__"),
  ;

}
