package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts a list element reader: each element is read as a nested object by ItemsItemMapper.
 */
internal object ItemsListEntryMapper : Function1<ResponseReader.ListItemReader, ItemsQuery.Item> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader.ListItemReader): ItemsQuery.Item = from.readObject(ItemsItemMapper)
}
