/*
 * Builds ApplyDiscountToCartMutation.ApplyDiscountCode from a required string at FIELDS[0] plus a
 * fragment read by DocumentResponseMapper and wrapped in Fragments. A null in either throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectDataReader : Function1<ResponseReader, ApplyDiscountToCartMutation.ApplyDiscountCode> {
  override fun invoke(reader: ResponseReader): ApplyDiscountToCartMutation.ApplyDiscountCode {
    return ApplyDiscountToCartMutation.ApplyDiscountCode(
        reader.readString(ApplyDiscountToCartMutation.ApplyDiscountCode.FIELDS[0])!!,
        ApplyDiscountToCartMutation.ApplyDiscountCode.Fragments(
            reader.readFragment(ApplyDiscountToCartMutation.ApplyDiscountCode.Fragments.FIELDS[0],
                DocumentResponseMapper)!!))
  }

}
