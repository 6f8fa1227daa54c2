package app.graphql

object CartFragmentReader : (r2.n_2) -> BookmarkProductMutation.BookmarkProduct? {
    /**
     * Builds BookmarkProduct from __typename and its ProductBookmarkFragment. Both are forced
     * non-null, so either missing throws.
     */
    override fun invoke(reader: r2.n_2): BookmarkProductMutation.BookmarkProduct {
        return BookmarkProductMutation.BookmarkProduct(
                __typename = reader.c(BookmarkProductMutation.BookmarkProduct.FIELDS[0])!!,
                fragments = BookmarkProductMutation.BookmarkProduct.Fragments(
                        productBookmarkFragment = reader.g(BookmarkProductMutation.BookmarkProduct.Fragments.FIELDS[0], ProductBookmarkFragmentReader)!!
                )
        )
    }
}
