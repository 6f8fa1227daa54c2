/*
 * The use case runs its work on dispatchers.io, which is handed to the UseCase base class.
 */
package app.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.PaymentRepository
import shop.model.PaymentTransaction

/** Loads one page of the user's payment transactions. */
class LoadTransactionsUseCase(private val api: PaymentRepository, dispatchers: AppCoroutineDispatchers) :
    UseCase<LoadTransactionsUseCase.Params, PaginatedData<List<PaymentTransaction>>>(dispatchers.io) {

    /**
     * The page number is wrapped in a PagedRequest, and getOrThrow unwraps the repository's
     * result.
     */
    override suspend fun doWork(params: Params): PaginatedData<List<PaymentTransaction>> =
        api.getPaymentTransactions(PagedRequest(params.page)).getOrThrow()

    /**
     * The page value is passed to PagedRequest unchanged.
     */
    class Params(val page: Int)
}
