/*
 * Reads one list element as an object and builds a ProductFragment.Note from it through
 * FragmentHolderMapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper3 : (ResponseReader.ListItemReader) -> ProductFragment.Note {
  override fun invoke(listReader: ResponseReader.ListItemReader): ProductFragment.Note {
    return listReader.readObject<ProductFragment.Note> { reader: ResponseReader ->
      FragmentHolderMapper(reader)
    }
  }
}
