/*
 * Builds a CartItemFragment from a response reader by reading the fifteen CartItemFragment.FIELDS
 * entries by index, so each index must match the kind of field it is read as. The nested variant
 * goes through VariantMapper and list elements go through DeliveryProviderFragmentMapper. The
 * platform string is turned into a ClientPlatform.
 */
package app.fragments

import api.request.ClientPlatform
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PaymentMapper: (ResponseReader) -> CartItemFragment {
    /**
     * Every read ending in !! throws NullPointerException when that value is absent, and each
     * CustomTypeField cast throws ClassCastException if the entry is another kind. Summary and
     * createdAt are passed on as read and may be null.
     */
    override fun invoke(reader: ResponseReader) = CartItemFragment(
        typename = reader.readString(CartItemFragment.FIELDS[0])!!,
        orderID = reader.readCustomType<Any>(
            CartItemFragment.FIELDS[1] as ResponseField.CustomTypeField)!!,
        cartID = reader.readCustomType<Any>(
            CartItemFragment.FIELDS[2] as ResponseField.CustomTypeField)!!,
        variantID = reader.readCustomType<FID>(
            CartItemFragment.FIELDS[3] as ResponseField.CustomTypeField)!!,
        variantPriceID = reader.readCustomType<Any>(
            CartItemFragment.FIELDS[4] as ResponseField.CustomTypeField)!!,
        variant = reader.readObject(CartItemFragment.FIELDS[5],
            VariantMapper)!!,
        price = reader.readDouble(CartItemFragment.FIELDS[6])!!,
        totalDiscount = reader.readDouble(CartItemFragment.FIELDS[7])!!,
        quantity = reader.readInt(CartItemFragment.FIELDS[8])!!,
        // Values this client doesn't know map to UNKNOWN__
        clientPlatform = reader
            .readString(CartItemFragment.FIELDS[9])!!
            .let { value ->
                ClientPlatform.values().firstOrNull { orderStatus ->
                    orderStatus.rawValue == value
                } ?: ClientPlatform.UNKNOWN__
            },
        isSubscription = reader.readBoolean(CartItemFragment.FIELDS[10])!!,
        orderShipments = reader.readList(CartItemFragment.FIELDS[11]) {
            // Each element is read as an object, and the !! on the list and in the map throws if
            // the list or any element is null.
            it.readObject(DeliveryProviderFragmentMapper)
        }!!.map { it!! },
        summary = reader.readString(CartItemFragment.FIELDS[12]),
        createdAt = reader.readCustomType<Any>(
            CartItemFragment.FIELDS[13] as ResponseField.CustomTypeField),
        updatedAt = reader.readCustomType<Any>(
            CartItemFragment.FIELDS[14] as ResponseField.CustomTypeField)!!
    )
}
