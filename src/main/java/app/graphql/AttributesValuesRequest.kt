/*
 * Wraps a map of attribute values so that two requests are equal, and hash alike, exactly when
 * their maps are equal.
 */
package app.graphql

class AttributesValuesRequest(val map:Map<String,Any?>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AttributesValuesRequest) return false

    if (map != other.map) return false

    return true
  }

  override fun hashCode(): Int {
    return map.hashCode()
  }

  override fun toString(): String {
    return "AttributesValuesRequest(map=$map)"
  }
}
