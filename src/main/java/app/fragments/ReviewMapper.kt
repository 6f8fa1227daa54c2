/*
 * Exposes ReviewNodeFragment.invoke as a function object mapping a response reader to that
 * fragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReviewMapper : Function1<ResponseReader, ReviewNodeFragment> {
    override fun invoke(reader: ResponseReader): ReviewNodeFragment =
        ReviewNodeFragment.invoke(reader)
}
