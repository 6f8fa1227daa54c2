package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps VariantPrice.fromReader as a reader function. It is stateless.
 */
object PriceReader2 : (ResponseReader) -> VariantPrice {
    override fun invoke(reader: ResponseReader): VariantPrice {
        return VariantPrice.fromReader(reader)
    }
}
