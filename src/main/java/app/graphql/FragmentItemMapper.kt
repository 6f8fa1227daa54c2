package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentItemMapper : Function1<ResponseReader, CartSummaryMutation.ShippingDiscount> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): CartSummaryMutation.ShippingDiscount {
    // Both typename and the fragment are required; a null for either throws NullPointerException.
    val typename = from.readString(CartSummaryMutation.ShippingDiscount.FIELDS[0])!!
    val itemFragment = from.readFragment(CartSummaryMutation.ShippingDiscount.Fragments.FIELDS[0], ItemFragmentMapper)!!
    return CartSummaryMutation.ShippingDiscount(typename, CartSummaryMutation.ShippingDiscount.Fragments(itemFragment))
  }
}
