/*
 * Builds a CartResponseFragment.Item in two reads: first the item's own type name, then the nested
 * cart item fragment, which it wraps in a Fragments holder.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename from Item.FIELDS, then cartItemFragment through CartItemFragment.fromResponse.
 * A null nested object throws through `!!`.
 */
object FragmentReader3 : (ResponseReader) -> CartResponseFragment.Item {
    override fun invoke(reader: ResponseReader): CartResponseFragment.Item {
        val field0 = CartResponseFragment.Item.FIELDS[0]
        val __typename = reader.readString(field0)!!

        val fragments1 = reader.run {
            // This shadows the outer field0 and comes from Item.Fragments.FIELDS, so the first
            // Fragments entry must describe the cart item fragment.
            val field0 = CartResponseFragment.Item.Fragments.FIELDS[0]
            val cartItemFragment = readFragment(field0) { CartItemFragment.fromResponse(it) }!!

            CartResponseFragment.Item.Fragments(
                cartItemFragment = cartItemFragment
            )
        }

        return CartResponseFragment.Item(
            __typename = __typename,
            fragments = fragments1
        )
    }
}
