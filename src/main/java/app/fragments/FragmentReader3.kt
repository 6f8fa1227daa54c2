package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename from CartItem.fields, then cartItemFragment through PaymentMapper. A null
 * nested object throws through `!!`.
 */
object FragmentReader3 : (ResponseReader) -> CartFragment.CartItem {
    override fun invoke(reader: ResponseReader): CartFragment.CartItem {
        val field0 = CartFragment.CartItem.fields[0]
        val __typename = reader.readString(field0)!!

        val fragments1 = reader.run {
            val field0 = CartFragment.CartItem.Fragments.FIELDS[0]
            val cartItemFragment = readObject(field0, PaymentMapper)!!

            CartFragment.CartItem.Fragments(
                cartItemFragment = cartItemFragment
            )
        }

        return CartFragment.CartItem(
            __typename = __typename,
            fragments = fragments1
        )
    }
}
