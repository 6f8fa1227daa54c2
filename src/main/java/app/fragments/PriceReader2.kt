package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps VariantPriceFragment.fromReader as a reader function. It is stateless.
 */
object PriceReader2 : (ResponseReader) -> VariantPriceFragment {
    override fun invoke(reader: ResponseReader): VariantPriceFragment {
        return VariantPriceFragment.fromReader(reader)
    }
}
