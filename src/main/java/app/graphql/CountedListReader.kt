/*
 * Builds GetProductsQuery.ListProducts from a ResponseReader by reading FIELDS in order: typename,
 * items through ContainerReader2, then count through IntResultsKt.requireInt.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CountedListReader : (ResponseReader) -> GetProductsQuery.ListProducts {
    override operator fun invoke(reader: ResponseReader): GetProductsQuery.ListProducts {
        val fields = GetProductsQuery.ListProducts.FIELDS
        // A null typename or item list throws here.
        val typename = reader.readString(fields[0])!!
        val items = reader.readList(fields[1], ContainerReader2)!!
        val count = IntResultsKt.requireInt(reader, fields[2])
        return GetProductsQuery.ListProducts(typename, items, count)
    }
}
