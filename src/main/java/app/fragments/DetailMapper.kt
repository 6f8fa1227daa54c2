/*
 * Builds a CartTimeScopeFragment.DeliveryProvider from a response reader. It reads __typename,
 * then reads the embedded fragment through DeliveryProviderFragmentMapper, and throws
 * NullPointerException if either value is missing.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DetailMapper: (ResponseReader) -> CartTimeScopeFragment.DeliveryProvider {
    override fun invoke(reader: ResponseReader) =
        CartTimeScopeFragment.DeliveryProvider(
            __typename = reader.readString(CartTimeScopeFragment.DeliveryProvider.FIELDS[0])!!,
            fragments = CartTimeScopeFragment.DeliveryProvider.Fragments(
                deliveryProviderFragment = reader.readFragment(CartTimeScopeFragment.DeliveryProvider.Fragments.FIELDS[0],
                    DeliveryProviderFragmentMapper)!!
            )
        )
}
