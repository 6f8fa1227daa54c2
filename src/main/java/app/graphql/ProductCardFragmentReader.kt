/*
 * Exposes ProductCardFragment construction as a Function1 object, so it can be passed anywhere a
 * reader callback is expected.
 */
package app.graphql

import app.fragments.ProductCardFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ProductCardFragmentReader : Function1<ResponseReader, ProductCardFragment> {
    override fun invoke(reader: ResponseReader): ProductCardFragment {
        return ProductCardFragment.invoke(reader)
    }

}
