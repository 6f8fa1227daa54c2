package app.graphql

import app.fragments.CategoriesWithSubFragment
import app.graphql.GetCategoriesQuery.Category
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Categories list entry as a nested object: its __typename, then the
 * CategoriesWithSubFragment read from the same object. A null in either throws.
 */
object ReturnedCardMapper : (ResponseReader.ListItemReader) -> Category {
    override fun invoke(reader: ResponseReader.ListItemReader): Category = reader.readObject { r ->
        Category(r.readString(Category.RESPONSE_FIELDS[0])!!,
            Category.Fragments(r.readFragment(Category.Fragments.RESPONSE_FIELDS[0]) { CategoriesWithSubFragment(it) }!!))
    }
}
