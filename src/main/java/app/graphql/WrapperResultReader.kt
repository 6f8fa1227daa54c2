package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperResultReader : Function1<ResponseReader.ListItemReader, ExpiryFragment.Data> {

  override fun invoke(reader: ResponseReader.ListItemReader): ExpiryFragment.Data {
      // Each list element is a nested object, decoded by ParentDataReader.
      return reader.readObject(ParentDataReader)
  }
}
