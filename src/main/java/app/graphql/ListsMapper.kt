package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListsMapper : Function1<ResponseReader, ListsQuery.Lists> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): ListsQuery.Lists {
    val typename = from.readString(ListsQuery.Lists.FIELDS[0])!!
    // Only __typename is required. A null list stays null, but a null element inside a list throws
    // NullPointerException.
    val entries = from.readList(ListsQuery.Lists.FIELDS[1], ListsEntryMapper)?.map { it!! }
    val records = from.readList(ListsQuery.Lists.FIELDS[2], ListsRecordMapper)?.map { it!! }
    return ListsQuery.Lists(typename, entries, records)
  }
}
