package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a DeliveryProvider from typename plus a fragment read by DeliveryProviderMapper; either
 * missing throws.
 */
object DetailMapper: (ResponseReader) -> DetailFragment.DeliveryProvider {
    override fun invoke(reader: ResponseReader) =
        DetailFragment.DeliveryProvider(
            typename = reader.readString(DetailFragment.DeliveryProvider.FIELDS[0])!!,
            fragments = DetailFragment.DeliveryProvider.Fragments(
                deliveryProviderFragment = reader.readFragment(DetailFragment.DeliveryProvider.Fragments.FIELDS[0],
                    DeliveryProviderMapper)!!
            )
        )
}
