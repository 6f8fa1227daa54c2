package app.fragments

import r2.ResponseReader

/**
 * Lets ReviewsSummaryFragment.fromResponse be passed as a Function1 of ResponseReader.
 */
object ListDataMapper : Function1<ResponseReader, ReviewsSummaryFragment> {
    override fun invoke(reader: ResponseReader): ReviewsSummaryFragment =
        ReviewsSummaryFragment.fromResponse(reader)
}
