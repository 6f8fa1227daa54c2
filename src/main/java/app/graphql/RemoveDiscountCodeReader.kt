/*
 * Reads a RemoveDiscountFromCartMutation.RemoveDiscountCode: the __typename first, then a
 * CartFragment built from the fragment reader, wrapped in Fragments.
 */
package app.graphql

import app.fragments.CartFragment
import app.graphql.RemoveDiscountFromCartMutation.RemoveDiscountCode

import com.apollographql.apollo.api.internal.ResponseReader

object RemoveDiscountCodeReader : (ResponseReader) -> RemoveDiscountCode {
  override operator fun invoke(reader: ResponseReader): RemoveDiscountCode {
    val __typename = reader.readString(RemoveDiscountCode.FIELDS[0])!!
    // The !! makes a null fragment result throw, so cartFragment is never null once reading
    // succeeds.
    val fragments = reader.readFragment(RemoveDiscountCode.Fragments.FIELDS[0]) { CartFragment(it) }!!
    return RemoveDiscountCode(
        __typename = __typename,
        fragments = RemoveDiscountCode.Fragments(
            cartFragment = fragments
        )
    )
  }
}
