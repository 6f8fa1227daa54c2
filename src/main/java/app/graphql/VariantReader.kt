package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list item as an object through CartResponseMapper.
 */
object VariantReader : Function1<ResponseReader.ListItemReader, ErrorOperation.Error> {
  override fun invoke(reader: ResponseReader.ListItemReader): ErrorOperation.Error =
      reader.readObject(CartResponseMapper)
}
