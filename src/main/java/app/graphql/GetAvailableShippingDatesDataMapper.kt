/*
 * Builds GetAvailableShippingDatesQuery.Data from the list field at Data.RESPONSE_FIELDS[0],
 * reading each entry through ScalarReaderMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetAvailableShippingDatesDataMapper : ResponseFieldMapper<GetAvailableShippingDatesQuery.Data> {
    override fun map(responseReader: ResponseReader): GetAvailableShippingDatesQuery.Data {
        // Both !! throw NullPointerException on a null list or a null entry, while an empty list
        // gives Data an empty list.
        return GetAvailableShippingDatesQuery.Data(
            responseReader.readList<GetAvailableShippingDatesQuery.GetAvailableShippingDate>(
                GetAvailableShippingDatesQuery.Data.RESPONSE_FIELDS[0],
                ScalarReaderMapper
            )!!.map { it!! }
        )
    }
}
