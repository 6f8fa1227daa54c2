package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an item object.
 */
object ItemListEntryReader : (ResponseReader.ListItemReader) -> GetReviewsQuery.Review {
  /**
   * Each list element is read as a nested object through FoodLogMapper.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetReviewsQuery.Review =
      reader.readObject(FoodLogMapper)
}
