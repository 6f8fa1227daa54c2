/*
 * Maps a response reader to RetryFailedPaymentMutation.RetryFailedPayment, reading RESPONSE_FIELDS
 * 0 to 5 in constructor order. Fields 0, 2 and 3 must be non-null or !! throws. The transaction
 * object (read through PaymentTransactionMapper), the string at index 4 and the list at index 5
 * may be null, but the list's elements may not.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

enum class RetryFailedPaymentMapper : Function1<ResponseReader, RetryFailedPaymentMutation.RetryFailedPayment> {

    INSTANCE;

    override fun invoke(p1: ResponseReader): RetryFailedPaymentMutation.RetryFailedPayment {
    return with(p1)
        {
            RetryFailedPaymentMutation.RetryFailedPayment(readString(RetryFailedPaymentMutation.RetryFailedPayment.RESPONSE_FIELDS[0])!!,
                readObject(RetryFailedPaymentMutation.RetryFailedPayment.RESPONSE_FIELDS[1], PaymentTransactionMapper),
                readBoolean(RetryFailedPaymentMutation.RetryFailedPayment.RESPONSE_FIELDS[2])!!, readDouble(RetryFailedPaymentMutation.RetryFailedPayment.RESPONSE_FIELDS[3])!!, readString(RetryFailedPaymentMutation.RetryFailedPayment.RESPONSE_FIELDS[4]),
                readList(RetryFailedPaymentMutation.RetryFailedPayment.RESPONSE_FIELDS[5], ReadFragmentFunction)?.map { it!! })
        }
    }
}
