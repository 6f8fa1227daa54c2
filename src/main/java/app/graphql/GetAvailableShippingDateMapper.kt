/*
 * Turns one GetAvailableShippingDate object of a response into its data class by reading the five
 * RESPONSE_FIELDS entries by position, 0 to 4, so that array's order must match the constructor
 * arguments below.
 */
package app.graphql

import app.graphql.GetAvailableShippingDatesQuery.GetAvailableShippingDate
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a Function1, it can be passed to any reader call that expects a (ResponseReader) ->
 * GetAvailableShippingDate.
 */
object GetAvailableShippingDateMapper : Function1<ResponseReader, GetAvailableShippingDate> {
    override fun invoke(reader: ResponseReader): GetAvailableShippingDate {
        // deliveryDate is the only optional field. A missing shippingDate, is_available or
        // not_available_reason throws through !!.
        return GetAvailableShippingDate(
            __typename = reader.readString(GetAvailableShippingDate.RESPONSE_FIELDS[0])!!,
            date = reader.readCustomType<Any>(GetAvailableShippingDate.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            deliveryDate = reader.readCustomType<Any>(GetAvailableShippingDate.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            isAvailable = reader.readBoolean(GetAvailableShippingDate.RESPONSE_FIELDS[3])!!,
            reason = reader.readString(GetAvailableShippingDate.RESPONSE_FIELDS[4])!!
        )
    }
}
