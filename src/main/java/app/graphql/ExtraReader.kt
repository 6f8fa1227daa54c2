package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an item object.
 */
object ItemListEntryReader : (ResponseReader.ListItemReader) -> ItemListOperation.Item {
  /**
   * Each list element is read as a nested object through ItemReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ItemListOperation.Item =
      reader.readObject(ItemReader)
}
