/*
 * Builds a CartResponseFragment.Item from its typename and a nested fragment read through
 * BillingAddressFragmentsMapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object BillingAddressMapper : Function1<ResponseReader, CartResponseFragment.Item> {
    override fun invoke(reader: ResponseReader): CartResponseFragment.Item {
        // Both reads are asserted with !!, so a missing typename or fragment throws
        // NullPointerException.
        return CartResponseFragment.Item((reader.readString(
            CartResponseFragment.Item.FIELDS[0])!!), CartResponseFragment.Item.Fragments(
            (reader.readFragment(CartResponseFragment.Item.Fragments.FIELDS[0], BillingAddressFragmentsMapper)
            )!!))
    }
}
