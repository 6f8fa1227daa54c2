package app.graphql

import app.fragments.CategoriesWithSubFragment
import app.fragments.CategoryFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one child category of CategoriesWithSubFragment: its __typename, then the
 * CategoryFragment from the same object. A null value for either one throws.
 */
object CategoryReader : (ResponseReader) -> CategoriesWithSubFragment.Childe {
  override fun invoke(reader: ResponseReader): CategoriesWithSubFragment.Childe {
    val __typename = reader.readString(CategoriesWithSubFragment.Childe.FIELDS[0])!!
    val categoryFragment = reader.readFragment(CategoriesWithSubFragment.Childe.Fragments.FIELDS[0]) { CategoryFragment(it) }!!
    return CategoriesWithSubFragment.Childe(__typename, CategoriesWithSubFragment.Childe.Fragments(categoryFragment))
  }
}
