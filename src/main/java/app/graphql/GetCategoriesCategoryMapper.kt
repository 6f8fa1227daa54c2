/*
 * Builds a GetCategoriesQuery.Category from a response object. It reads the required __typename,
 * then reads the fragment through ResellerOrderMapper and wraps it as categoriesWithSubFragment; a
 * null in either throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetCategoriesCategoryMapper : (ResponseReader) -> GetCategoriesQuery.Category {
  override fun invoke(reader: ResponseReader): GetCategoriesQuery.Category {
    val typename = reader.readString(GetCategoriesQuery.Category.RESPONSE_FIELDS[0])!!
    val fragments = reader.readFragment(GetCategoriesQuery.Category.Fragments.RESPONSE_FIELDS[0],
        ResellerOrderMapper)!!
    return GetCategoriesQuery.Category(
      typename = typename,
      fragments = GetCategoriesQuery.Category.Fragments(
        categoriesWithSubFragment = fragments
      )
    )
  }
}
