/*
 * Reads one list item as a GetProductRecommendationQuery.RecommendedProduct object, handing the
 * object's fields to WrappedObjectReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadNestedObjectFunction : kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, GetProductRecommendationQuery.RecommendedProduct> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      GetProductRecommendationQuery.RecommendedProduct =
      listItemReader.readObject(WrappedObjectReader)
}
