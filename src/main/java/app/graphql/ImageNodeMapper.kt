/*
 * Builds a GetProductsQuery Product from its string and a fragment that ValueMapper reads, stored
 * as productCardFragment; a null from either read throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val ImageNodeMapper: (ResponseReader) -> GetProductsQuery.Product = { reader ->
    GetProductsQuery.Product(
        reader.readString(GetProductsQuery.Product.FIELDS[0])!!,
        reader.readFragment(GetProductsQuery.Product.Fragments.FIELDS[0]) {
                reader ->
            ValueMapper(reader)
        }!!.let { productCardFragment -> GetProductsQuery.Product.Fragments(productCardFragment = productCardFragment) })
}
