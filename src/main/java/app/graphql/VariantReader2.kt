/*
 * Produces a VariantFragment by calling VariantFragment with the given reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.VariantFragment

object VariantReader2 : (ResponseReader) -> VariantFragment {
    override fun invoke(reader: ResponseReader): VariantFragment {
        return VariantFragment(reader)
    }

}
