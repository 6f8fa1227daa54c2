/*
 * Builds a GetResellingPricesQuery.CartResellingPrice from a response reader. It takes the string
 * at FIELDS[0] and the fragment at Fragments.FIELDS[0], which is built by
 * ResellingPriceFragment.fromReader, and a null for either throws NullPointerException.
 */
package app.graphql

import app.fragments.ResellingPriceFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ItemFieldReader : Function1<ResponseReader, GetResellingPricesQuery.CartResellingPrice> {
  override fun invoke(reader: ResponseReader): GetResellingPricesQuery.CartResellingPrice {
    return GetResellingPricesQuery.CartResellingPrice(
        reader.readString(GetResellingPricesQuery.CartResellingPrice.FIELDS[0])!!,
        GetResellingPricesQuery.CartResellingPrice.Fragments(
            reader.readFragment(GetResellingPricesQuery.CartResellingPrice.Fragments.FIELDS[0],
                { ResellingPriceFragment.fromReader(it) })!!))
  }
}
