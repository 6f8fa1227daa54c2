package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResponseReaderMapper2 : Function1<ResponseReader, DeleteBookmarkProductMutation.DeleteBookmarkProductResult> {
    override fun invoke(responseReader: ResponseReader): DeleteBookmarkProductMutation.DeleteBookmarkProductResult {
        // Both reads use !!, so a missing __typename or bookmark fragment throws instead of
        // building a partial result.
        return DeleteBookmarkProductMutation.DeleteBookmarkProductResult(
            __typename = responseReader.readString(DeleteBookmarkProductMutation.DeleteBookmarkProductResult.FIELDS[0])!!,
            fragments = DeleteBookmarkProductMutation.DeleteBookmarkProductResult.DeleteBookmarkProductFragments(
                responseReader.readFragment(DeleteBookmarkProductMutation.DeleteBookmarkProductResult.DeleteBookmarkProductFragments.FIELDS[0], productBookmarkFragmentMapper)!!
            )
        )
    }
}
