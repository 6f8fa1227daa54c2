/*
 * Reads one list item as a GetUpcomingProfitsQuery.Order object, handing the object's fields to
 * ContainerMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperReaderMapper : (ResponseReader.ListItemReader) -> GetUpcomingProfitsQuery.Order {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<GetUpcomingProfitsQuery.Order>(ContainerMapper)
}
