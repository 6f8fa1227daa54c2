/*
 * Asks the checkout repository, on the io dispatcher, to retry a failed payment for an FID and
 * returns the unwrapped RetryFailedPayment result straight to the caller.
 */
package app.checkout2

import app.format.RetryFailedPayment
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.CheckoutRepository

class RetryFailedPaymentUsecase(private val repository: CheckoutRepository, dispatchers: AppCoroutineDispatchers) : UseCase<RetryFailedPaymentUsecase.Params, RetryFailedPayment>(dispatchers.io) {
    override suspend fun doWork(params: Params): RetryFailedPayment {
        return repository.retryFailedPayment(params.fid, params.paymentReference).getOrThrow()
    }

    /**
     * paymentReference may be null and is handed to the repository unchanged.
     */
    class Params(val fid: FID, val paymentReference: String?)
}
