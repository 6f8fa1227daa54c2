/*
 * Turns a GraphQL response reader into a DeliveryProviderFragment by reading the six entries of
 * DeliveryProviderFragment.FIELDS in index order. Values read with readString or readCustomType
 * are forced non-null with !!, so an absent one throws NullPointerException, and the carrier
 * string is matched against ShippingCarrier raw values.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader
import api.request.ShippingCarrier
import com.apollographql.apollo.api.ResponseField
import app.graphql.requireDouble
import app.graphql.requireString

object DeliveryProviderFragmentMapper : Function1<ResponseReader, DeliveryProviderFragment> {
    override operator fun invoke(reader: ResponseReader) =
            with(reader) {
                // Arguments are positional, so FIELDS indices 0 to 5 must stay in the
                // constructor's parameter order.
                DeliveryProviderFragment(
                        reader.readString(DeliveryProviderFragment.FIELDS[0])!!,
                        reader.readCustomType(DeliveryProviderFragment.FIELDS[1] as ResponseField.CustomTypeField)!!,
                        // raw values without a matching carrier fall back to UNKNOWN__
                        reader.requireString(DeliveryProviderFragment.FIELDS[2], "rawValue").let { rawValue ->
                            ShippingCarrier.values().firstOrNull { it.rawValue == rawValue } ?: ShippingCarrier.UNKNOWN__
                        },
                        reader.readString(DeliveryProviderFragment.FIELDS[3])!!,
                        reader.requireDouble(DeliveryProviderFragment.FIELDS[4]),
                        reader.readCustomType(DeliveryProviderFragment.FIELDS[5] as ResponseField.CustomTypeField)!!)
            }
}
