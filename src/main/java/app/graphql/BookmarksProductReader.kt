/*
 * Builds a bookmarks Product from a response reader: the typename comes from the first response
 * field, and the fragment field is read with ProductCardFragmentReader and wrapped in Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object BookmarksProductReader : Function1<ResponseReader, BookmarksQuery.Product?> {
    override fun invoke(reader: ResponseReader): BookmarksQuery.Product? {

        // Both reads use !!, so a missing typename or fragment throws even though the return type
        // allows null.
        return BookmarksQuery.Product(
            typename = reader.readString(BookmarksQuery.Product.RESPONSE_FIELDS.get(0))!!,
            fragments = BookmarksQuery.Product.Fragments(reader.readFragment(
                BookmarksQuery.Product.Fragments.RESPONSE_FIELDS.get(0),
                ProductCardFragmentReader
            )!!)
        )
    }


}
