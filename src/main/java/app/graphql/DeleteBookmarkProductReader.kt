/*
 * Builds a DeleteBookmarkProduct from a response. It first reads the required __typename string,
 * then reads the fragment field through ProductBookmarkResponseMapper and wraps it in Fragments. A
 * null from either read throws at the !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DeleteBookmarkProductReader : Function1<ResponseReader, DeleteBookmarkProductMutation.DeleteBookmarkProduct> {
    override fun invoke(responseReader: ResponseReader): DeleteBookmarkProductMutation.DeleteBookmarkProduct {
        return DeleteBookmarkProductMutation.DeleteBookmarkProduct(
            __typename = responseReader.readString(DeleteBookmarkProductMutation.DeleteBookmarkProduct.FIELDS[0])!!,
            fragments = DeleteBookmarkProductMutation.DeleteBookmarkProduct.Fragments(
                responseReader.readFragment(DeleteBookmarkProductMutation.DeleteBookmarkProduct.Fragments.FIELDS[0], ProductBookmarkResponseMapper)!!
            )
        )
    }
}
