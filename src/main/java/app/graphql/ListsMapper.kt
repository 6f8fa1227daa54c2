/*
 * Builds an InitQuery.Init from a response reader, reading the typename and two optional lists by
 * FIELDS position, with FieldReader and EntryReaderMapper as element readers.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListsMapper : Function1<ResponseReader, InitQuery.Init> {
  /**
   * Invoke the function.
   *
   * @param from the input.
   */
  override fun invoke(from: ResponseReader): InitQuery.Init {
    val typename = from.readString(InitQuery.Init.FIELDS[0])!!
    val entries = from.readList(InitQuery.Init.FIELDS[1], FieldReader)?.map { it!! }
    val records = from.readList(InitQuery.Init.FIELDS[2], EntryReaderMapper)?.map { it!! }
    return InitQuery.Init(typename, entries, records)
  }
}
