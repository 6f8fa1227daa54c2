/*
 * Exposes VariantWithProductFragment.fromReader as a function object that takes a ResponseReader
 * and returns the built fragment unchanged.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object VariantWithProductFragmentMapper : Function1<ResponseReader, VariantWithProductFragment> {
    override fun invoke(reader: ResponseReader): app.fragments.VariantWithProductFragment =
        VariantWithProductFragment.fromReader(reader)
}
