/*
 * Reads the BookmarkProduct result of the bookmark mutation into its typename and its product
 * bookmark fragment.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The function type allows null, but invoke narrows its return to non-null, so this reader never
 * yields null.
 */
object BookmarkProductReader : (ResponseReader) -> BookmarkProductMutation.BookmarkProduct? {
    /**
     * Builds BookmarkProduct from __typename and its ProductBookmarkFragment. Both are forced
     * non-null, so either missing throws.
     */
    override fun invoke(reader: ResponseReader): BookmarkProductMutation.BookmarkProduct {
        return BookmarkProductMutation.BookmarkProduct(
                __typename = reader.readString(BookmarkProductMutation.BookmarkProduct.RESPONSE_FIELDS[0])!!,
                fragments = BookmarkProductMutation.BookmarkProduct.Fragments(
                        productBookmarkFragment = reader.readFragment(BookmarkProductMutation.BookmarkProduct.Fragments.RESPONSE_FIELDS[0], ProductBookmarkResponseMapper)!!
                )
        )
    }
}
