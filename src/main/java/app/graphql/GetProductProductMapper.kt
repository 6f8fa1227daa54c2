/*
 * Builds a GetProductQuery.Product from the string at Product.FIELDS[0] and a ProductFragment read
 * through ProductMapper4.INSTANCE; if either read returns null, its !! throws.
 */
package app.graphql

import app.fragments.ProductFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetProductProductMapper : (ResponseReader) -> GetProductQuery.Product {
    override fun invoke(reader: ResponseReader): GetProductQuery.Product {
        val productFragment = reader.readString(GetProductQuery.Product.FIELDS[0])!!
        val orderFragmentFragmentResponseFieldMapper = reader.readFragment<ProductFragment>(GetProductQuery.Product.Fragments.FIELDS[0], ProductMapper4.INSTANCE)!!
        return GetProductQuery.Product(productFragment, GetProductQuery.Product.Fragments(orderFragmentFragmentResponseFieldMapper))
    }
}
