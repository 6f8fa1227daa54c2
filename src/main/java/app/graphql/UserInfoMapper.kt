/*
 * Exposes ProductCardFragment.invoke as a function object for use as a reader-to-fragment mapper.
 */
package app.graphql

import app.fragments.ProductCardFragment
import com.apollographql.apollo.api.internal.ResponseReader

object UserInfoMapper : (ResponseReader) -> ProductCardFragment {
    override fun invoke(reader: ResponseReader): ProductCardFragment {
        return ProductCardFragment.invoke(reader)
    }
}
