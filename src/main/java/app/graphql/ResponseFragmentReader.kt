package app.graphql

import app.fragments.VariantPrice
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes VariantPrice.fromResponse as a reusable reader function object.
 */
object ResponseFragmentReader : (ResponseReader) -> VariantPrice {
    override operator fun invoke(reader: ResponseReader) = VariantPrice.fromResponse(reader)
}
