package app.graphql

import app.fragments.RetryFailedPaymentError

object ResellingPriceRequestReader : (r2.n_2) -> RetryFailedPaymentError? {
    /**
     * Every field is forced non-null with !!, so a missing value throws instead of returning null.
     */
    override fun invoke(reader: r2.n_2): RetryFailedPaymentError {
        return RetryFailedPaymentError(
                __typename = reader.c(RetryFailedPaymentError.FIELDS[0])!!,
                orderItemId = reader.i(RetryFailedPaymentError.FIELDS[1] as p2.q_2.c_2)!!,
                message = reader.c(RetryFailedPaymentError.FIELDS[2])!!
        )
    }
}
