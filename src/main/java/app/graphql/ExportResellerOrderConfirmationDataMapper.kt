/*
 * Builds ExportResellerOrderConfirmationQuery.Data by reading the one object field described in
 * Data.RESPONSE_FIELDS[0] through ItemQueryMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExportResellerOrderConfirmationDataMapper :
    ResponseFieldMapper<ExportResellerOrderConfirmationQuery.Data> {
    override fun map(responseReader: ResponseReader): ExportResellerOrderConfirmationQuery.Data {
        // The !! throws NullPointerException when that object comes back null or absent, so Data
        // never holds null.
        val exportResellerOrderConfirmation =
            responseReader.readObject<ExportResellerOrderConfirmationQuery.ExportResellerOrderConfirmation>(
                ExportResellerOrderConfirmationQuery.Data.RESPONSE_FIELDS[0],
                ItemQueryMapper
            )!!
        return ExportResellerOrderConfirmationQuery.Data(exportResellerOrderConfirmation)
    }
}
