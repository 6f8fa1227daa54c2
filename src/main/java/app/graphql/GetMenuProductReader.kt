/*
 * Maps one Product entry of GetMenuQuery into its typename plus a ProductCardFragment.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetMenuProductReader : (ResponseReader) -> GetMenuQuery.Product {
    override operator fun invoke(reader: ResponseReader): GetMenuQuery.Product {
        // Typename is read first, and a missing value throws immediately.
        val typename = reader.readString(GetMenuQuery.Product.FIELDS[0])!!
        // The card is read with readObject on Fragments.FIELDS[0] through
        // ProductCardFragmentReader, and a null result throws.
        return GetMenuQuery.Product(
                __typename = typename,
                fragments = GetMenuQuery.Product.Fragments(
                        productCardFragment = reader.readObject(GetMenuQuery.Product.Fragments.FIELDS[0], ProductCardFragmentReader)!!
                )
        )
    }
}
