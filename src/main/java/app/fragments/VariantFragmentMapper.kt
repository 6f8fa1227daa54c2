/*
 * Passes the reader to VariantFragment's companion invoke, usable as a (ResponseReader) ->
 * VariantFragment function.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object VariantFragmentMapper: (ResponseReader) -> VariantFragment {

    override fun invoke(reader: ResponseReader): VariantFragment {
        return VariantFragment(reader)
    }

}
