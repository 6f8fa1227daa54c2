package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DeliveryProviderReader : (ResponseReader) -> GetOrdersQuery.DeliveryProvider {
    override operator fun invoke(reader: ResponseReader): GetOrdersQuery.DeliveryProvider {
        // Typename is read before the fragment, and a missing value throws.
        val typename = reader.readString(GetOrdersQuery.DeliveryProvider.RESPONSE_FIELDS[0])!!
        return GetOrdersQuery.DeliveryProvider(
                __typename = typename,
                fragments = GetOrdersQuery.DeliveryProvider.Fragments(
                        deliveryProviderFragment = reader.readObject(GetOrdersQuery.DeliveryProvider.Fragments.RESPONSE_FIELDS[0], DeliveryProviderFragmentReader)!!
                )
        )
    }
}
