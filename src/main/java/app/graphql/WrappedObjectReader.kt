package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrappedObjectReader : Function1<ResponseReader, CartItemData.RecommendedProduct> {

  override fun invoke(reader: ResponseReader): CartItemData.RecommendedProduct {
      val companion = CartItemData.RecommendedProduct.Companion
      val FIELDS = companion.FIELDS
      // A null __typename or fragment throws NullPointerException instead of yielding a partial
      // RecommendedProduct, so both are required.
      return CartItemData.RecommendedProduct(
              __typename = reader.readString(FIELDS[0])!!,
              fragments = CartItemData.RecommendedProduct.Fragments(
                      reader.readFragment(CartItemData.RecommendedProduct.Fragments.FIELDS[0], ProductCardFragmentReader)!!
              )
      )
  }
}
