/*
 * Forwards a ResponseReader to WeightFragment.invoke as a function object and returns its result.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object WeightFragmentMapper : Function1<ResponseReader, WeightFragment> {
    override fun invoke(reader: ResponseReader): app.fragments.WeightFragment =
        app.fragments.WeightFragment.invoke(reader)
}
