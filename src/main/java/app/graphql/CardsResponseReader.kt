/*
 * Reads one list item as a nested object through CategoryReader, yielding a
 * CategoriesWithSubFragment.Childe.
 */
package app.graphql

import app.fragments.CategoriesWithSubFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CardsResponseReader : (ResponseReader.ListItemReader) -> CategoriesWithSubFragment.Childe {
  override operator fun invoke(reader: ResponseReader.ListItemReader): CategoriesWithSubFragment.Childe =
      reader.readObject(CategoryReader)
}
