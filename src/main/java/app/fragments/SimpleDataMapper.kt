/*
 * Exposes VariantFragment.invoke as a function object mapping a response reader to that fragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object SimpleDataMapper : Function1<ResponseReader, VariantFragment> {
    override fun invoke(reader: ResponseReader): VariantFragment =
        VariantFragment.invoke(reader)
}
