/*
 * Builds a CartTimeScopeFragment.DeliveryProvider from a response reader. It reads the __typename
 * string, then reads the nested DeliveryProviderFragment through DeliveryProviderFragmentMapper
 * and wraps it in Fragments.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DeliveryProviderQueryMapper : Function1<ResponseReader, CartTimeScopeFragment.DeliveryProvider> {
    override fun invoke(reader: ResponseReader): CartTimeScopeFragment.DeliveryProvider {
        // Both reads use !!, so a null from the reader throws instead of producing a half-filled
        // object.
        val __typename: String = reader.readString(CartTimeScopeFragment.DeliveryProvider.FIELDS[0])!!
        val fragment: DeliveryProviderFragment =
            reader.readFragment(CartTimeScopeFragment.DeliveryProvider.Fragments.FIELDS[0], DeliveryProviderFragmentMapper)!!
        val fragments = CartTimeScopeFragment.DeliveryProvider.Fragments(fragment)
        return CartTimeScopeFragment.DeliveryProvider(__typename, fragments)
    }
}
