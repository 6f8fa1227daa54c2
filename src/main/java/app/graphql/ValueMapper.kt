/*
 * Exposes the ProductCardFragment constructor that takes a reader as a Function1 mapper for nested
 * reads.
 */
package app.graphql

import app.fragments.ProductCardFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ValueMapper : Function1<ResponseReader, ProductCardFragment> {
    override fun invoke(reader : ResponseReader) : ProductCardFragment { return ProductCardFragment(reader) }
}
