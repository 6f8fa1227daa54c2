/*
 * Wraps ReviewsSummaryFragment.fromResponse as a function value that takes the response reader
 * directly.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object SectionReader : (ResponseReader) -> ReviewsSummaryFragment {
    override fun invoke(responseReader: ResponseReader): ReviewsSummaryFragment = responseReader.run {
        ReviewsSummaryFragment.fromResponse(this)
    }
}
