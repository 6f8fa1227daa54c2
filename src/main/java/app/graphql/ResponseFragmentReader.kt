/*
 * Function object that builds a VariantPriceFragment from a response reader by delegating to
 * VariantPriceFragment.fromReader.
 */
package app.graphql

import app.fragments.VariantPriceFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ResponseFragmentReader : (ResponseReader) -> VariantPriceFragment {
    override operator fun invoke(reader: ResponseReader) = VariantPriceFragment.fromReader(reader)
}
