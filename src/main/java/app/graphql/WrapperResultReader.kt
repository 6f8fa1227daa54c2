/*
 * Reads one Address2 list element as a nested object whose fields are decoded by ParentDataReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperResultReader : Function1<ResponseReader.ListItemReader, GetAddressesQuery.Address2> {

  override fun invoke(reader: ResponseReader.ListItemReader): GetAddressesQuery.Address2 {
      return reader.readObject(ParentDataReader)
  }
}
