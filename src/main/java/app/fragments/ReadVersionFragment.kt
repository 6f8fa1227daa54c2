/*
 * Reads a ResultWithReasonFragment by passing the response reader straight to
 * ResultWithReasonFragment.fromReader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReadVersionFragment : Function1<ResponseReader, ResultWithReasonFragment> {
    override operator fun invoke(reader: ResponseReader): ResultWithReasonFragment {
        return ResultWithReasonFragment.fromReader(reader)
    }
}
