/*
 * Reads CheckoutMutation.CartError. It takes the typename from FIELDS[0], then reads the cart
 * error fragment through CartMapper using the first Fragments.FIELDS entry.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VariantPriceReader3 : (ResponseReader) -> CheckoutMutation.CartError {
    override fun invoke(reader: ResponseReader): CheckoutMutation.CartError {
        val fieldDefs = CheckoutMutation.CartError.FIELDS
        return CheckoutMutation.CartError(
            __typename = reader.readString(fieldDefs[0])!!,
            fragments = with(CheckoutMutation.CartError.Fragments.FIELDS) {
                CheckoutMutation.CartError.Fragments(
                    cartErrorFragment = reader.readFragment(this[0], CartMapper)!!
                )
            },
        )
    }

}
