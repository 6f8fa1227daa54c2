/*
 * Builds a CartSetZipCodeMutation.CartSetZipCode from a response reader by reading its __typename
 * string and then a CartResponseFragment; both reads are forced non-null, so a missing value
 * throws.
 */
package app.graphql

import app.fragments.CartResponseFragment

import com.apollographql.apollo.api.internal.ResponseReader

object CartItemReader : (ResponseReader) -> CartSetZipCodeMutation.CartSetZipCode {
    override operator fun invoke(reader: ResponseReader) = CartSetZipCodeMutation.CartSetZipCode(
        reader.readString(CartSetZipCodeMutation.CartSetZipCode.FIELDS[0])!!,
        CartSetZipCodeMutation.CartSetZipCode.Fragments(
            reader.readFragment(CartSetZipCodeMutation.CartSetZipCode.Fragments.FIELDS[0]) { CartResponseFragment.fromResponse(it) }!!
        )
    )
}
