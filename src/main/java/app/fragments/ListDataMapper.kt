/*
 * Wraps ReviewsSummaryFragment.fromResponse as a function object usable wherever a reader-based
 * mapper is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ListDataMapper : Function1<ResponseReader, ReviewsSummaryFragment> {
    override fun invoke(reader: ResponseReader): ReviewsSummaryFragment =
        ReviewsSummaryFragment.fromResponse(reader)
}
