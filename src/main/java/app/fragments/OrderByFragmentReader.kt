/*
 * Builds an OrderByFragment from a reader, combining the type name, an ascending flag and a sort
 * order mapped from its raw string.
 */
package app.fragments

import api.request.ProductSortOrder
import com.apollographql.apollo.api.internal.ResponseReader

object OrderByFragmentReader : Function1<ResponseReader, OrderByFragment> {
  override operator fun invoke(reader: ResponseReader): OrderByFragment {
    val __typename = reader.readString(OrderByFragment.FIELDS[0])!!
    val asc = reader.readBoolean(OrderByFragment.FIELDS[1])!!
    // A null raw value throws here through the !! operator, before the lookup below can fall back.
    val rawValue = reader.readString(OrderByFragment.FIELDS[2])!!
    // Raw values without a matching constant fall back to UNKNOWN__
    val sortBasedOn = ProductSortOrder.values().firstOrNull { it.rawValue == rawValue } ?: ProductSortOrder.UNKNOWN__
    return OrderByFragment(__typename, asc, sortBasedOn)
  }
}
