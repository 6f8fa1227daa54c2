/*
 * Holds a sort setting read from a GraphQL response: a typename, an ascending flag and a
 * ProductSortOrder, with value-based equality, hashing and toString over all three.
 */
package app.fragments

import api.request.ProductSortOrder
import com.apollographql.apollo.api.ResponseField

class OrderByFragment(
  val typename: String,
  val asc: Boolean,
  val sortBasedOn: ProductSortOrder
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    else if (other !is OrderByFragment) return false
    val that = other as OrderByFragment
    if (typename != that.typename) return false
    if (asc != that.asc) return false
    return if (sortBasedOn != that.sortBasedOn) false else true
  }

  /**
   * Combines the three fields with the multiply-by-31 scheme: for typename hash h, asc true and
   * sort hash s the result is (h*31+1)*31+s, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    return ((typename.hashCode() * 31 + if (asc) 1 else 0) * 31 + sortBasedOn.hashCode())
  }

  override fun toString(): String {
    return java.lang.StringBuilder()
      .append("OrderByFragment(__typename=")
      .append(typename)
      .append(", asc=")
      .append(asc)
      .append(", sortBasedOn=")
      .append(sortBasedOn)
      .append(')')
      .toString()
  }

  companion object {
    /**
     * Response field descriptors in the order typename, Asc, SortBasedOn; all three are declared
     * non-optional.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("Asc", "Asc", null, false, null),
      ResponseField.forEnum("SortBasedOn", "SortBasedOn", null, false, null)
    )
  }
}
