/*
 * Reads one list item as an InitQuery.Setting object, handing its fields to DistrictMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EntryReaderMapper : (ResponseReader.ListItemReader) -> InitQuery.Setting {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<InitQuery.Setting>(DistrictMapper)
}
