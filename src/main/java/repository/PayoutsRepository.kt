/*
 * Runs as a use case on the io dispatcher. doWork wraps the page number in a PagedRequest, asks
 * PaymentRepository.getPayouts for that page and unwraps the Result with getOrThrow.
 */
package repository

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.PaymentRepository
import shop.model.Payout

/** Loads one page of the reseller's payouts. */
class PayoutsRepository(private val api: PaymentRepository, dispatchers: AppCoroutineDispatchers) :
    UseCase<PayoutsRepository.Params, PaginatedData<List<Payout>>>(dispatchers.io) {

    override suspend fun doWork(params: Params): PaginatedData<List<Payout>> = api.getPayouts(PagedRequest(params.page)).getOrThrow()

    /**
     * page is passed straight into PagedRequest.
     */
    class Params(val page: Int)
}
