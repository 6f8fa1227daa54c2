/*
 * Builds the CheckoutMultiDelivery mutation result from a response reader, taking seven
 * RESPONSE_FIELDS entries by index.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

object CheckoutMultiDeliveryMapper : Function1<ResponseReader, CheckoutMultiDeliveryMutation.CheckoutMultiDelivery> {
    override fun invoke(reader : ResponseReader) : CheckoutMultiDeliveryMutation.CheckoutMultiDelivery {
        val r = CheckoutMultiDeliveryMutation.CheckoutMultiDelivery.RESPONSE_FIELDS
        // The payload, the item list and the string at index 5 may be null, and the list is mapped
        // only when present, yet a null element inside it still throws. Index 6 is cast to a
        // custom-type field so it can be read as FID.
        return CheckoutMultiDeliveryMutation.CheckoutMultiDelivery(reader.readString(r[0])!!, reader.readObject(r[1], PayloadMapper), reader.readList(r[2], ItemsListEntryMapper)?.map { it!! },
                reader.requireBoolean(r[3]), reader.requireDouble(r[4]), reader.readString(r[5]), reader.readCustomType<FID>(r[6] as ResponseField.CustomTypeField))
    }
}
