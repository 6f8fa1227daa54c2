/*
 * Declares two paged suspend reads, one for payment transactions and one for payouts. Each takes a
 * PagedRequest and answers with a page of its items wrapped in a Result.
 */
package receipt

import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.Result
import shop.model.PaymentTransaction
import shop.model.Payout

/** What PaymentRepository offers its callers; implemented by PaymentRepo. */
interface PaymentRepository {
    suspend fun getPaymentTransactions(request: PagedRequest): Result<PaginatedData<List<PaymentTransaction>>>

    suspend fun getPayouts(request: PagedRequest): Result<PaginatedData<List<Payout>>>
}
