package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list entry as a nested object through CategoryReader.
 */
object CardsResponseReader : (ResponseReader.ListItemReader) -> Category {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Category =
      reader.readObject(CategoryReader)
}
