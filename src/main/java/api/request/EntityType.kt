/*
 * Entity types, each paired with the raw string exchanged through Apollo.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class EntityType(override val rawValue: String) : EnumValue {
  PRODUCT("product"),

  VARIANT("variant"),

  USER_PROFILE("user_profile"),

  UNKNOWN__("UNKNOWN__")
}
