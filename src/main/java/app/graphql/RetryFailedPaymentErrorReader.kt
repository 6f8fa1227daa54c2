/*
 * Builds a RetryFailedPaymentError by reading entries 0, 1 and 2 of its FIELDS, so their order
 * must match: typename, custom-scalar order item ID, message.
 */
package app.graphql

import app.fragments.RetryFailedPaymentError
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object RetryFailedPaymentErrorReader : (ResponseReader) -> RetryFailedPaymentError {
    override fun invoke(reader: ResponseReader): RetryFailedPaymentError {
        return RetryFailedPaymentError(
                typename = reader.readString(RetryFailedPaymentError.FIELDS[0])!!,
                orderItemID = reader.readCustomType(RetryFailedPaymentError.FIELDS[1] as ResponseField.CustomTypeField)!!,
                message = reader.readString(RetryFailedPaymentError.FIELDS[2])!!
        )
    }
}
