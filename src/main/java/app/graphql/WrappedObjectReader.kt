/*
 * Reads a RecommendedProduct: its __typename string, then the product card fragment through
 * ProductCardFragmentReader, wrapped in RecommendedProduct.Fragments. Both reads are forced
 * non-null with !!, so a missing value throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrappedObjectReader : Function1<ResponseReader, GetProductRecommendationQuery.RecommendedProduct> {

  override fun invoke(reader: ResponseReader): GetProductRecommendationQuery.RecommendedProduct {
      val companion = GetProductRecommendationQuery.RecommendedProduct.Companion
      val FIELDS = companion.FIELDS
      return GetProductRecommendationQuery.RecommendedProduct(
              __typename = reader.readString(FIELDS[0])!!,
              fragments = GetProductRecommendationQuery.RecommendedProduct.Fragments(
                      reader.readFragment(GetProductRecommendationQuery.RecommendedProduct.Fragments.FIELDS[0], ProductCardFragmentReader)!!
              )
      )
  }
}
