/*
 * Builds a CartSummaryMutation.ShippingDiscount from the response. It reads the typename from
 * FIELDS[0], has SummaryMapper parse the fragment at Fragments.FIELDS[0], and wraps that result in
 * Fragments.
 */
package app.fragments

import app.graphql.CartSummaryMutation
import com.apollographql.apollo.api.internal.ResponseReader

object CartSummaryShippingDiscountMapper : Function1<ResponseReader, CartSummaryMutation.ShippingDiscount> {
  override fun invoke(reader: ResponseReader): CartSummaryMutation.ShippingDiscount {
    // Either `!!` throws NullPointerException if the response lacks the typename or the discount
    // fragment.
    var __typename: String = reader.readString(CartSummaryMutation.ShippingDiscount.FIELDS[0])!!
    val userProfile = reader.readFragment(CartSummaryMutation.ShippingDiscount.Fragments.FIELDS[0], SummaryMapper)!!
    return CartSummaryMutation.ShippingDiscount(__typename, CartSummaryMutation.ShippingDiscount.Fragments(userProfile))
  }
}
