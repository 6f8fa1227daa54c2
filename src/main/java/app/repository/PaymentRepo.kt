/*
 * Loads paged payment transactions and payouts over GraphQL and converts them into shop model
 * lists wrapped in PaginatedData. Each method builds a query from the request's page and pageSize
 * and executes it. On success it maps the response; a Failure from execution is returned
 * unchanged.
 */
package app.repository

import app.graphql.GetPaymentTransactionsQuery
import app.graphql.GetPayoutsQuery
import api.request.PaymentTransactionsRequest
import api.request.PayoutsRequest
import app.mapping.nextPage
import app.mapping.toDateFormatter
import app.mapping.toMoney
import app.mapping.toPaymentEntity
import app.mapping.toPaymentModel
import com.apollographql.apollo.ApolloClient
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.Result
import network.execute
import receipt.PaymentRepository
import shop.model.Payout
import shop.model.PaymentTransaction

class PaymentRepo(private val apiClient: ApolloClient) : PaymentRepository {

    override suspend fun getPaymentTransactions(request: PagedRequest): Result<PaginatedData<List<PaymentTransaction>>> {
        val query = GetPaymentTransactionsQuery(
            body = PaymentTransactionsRequest(page = request.page, pageSize = request.pageSize)
        )
        return when (val result = apiClient.query(query).execute()) {
            is Result.Success -> with(result.data.paymentTransactions) {
                // The page holds the server's total, the mapped transactions (a null list becomes
                // empty) and a nextPage that request.nextPage derives from that total, not from
                // how many items arrived.
                Result.Success(
                    PaginatedData(
                        total = total,
                        data = paymentTransactions?.map {
                            it.fragments.paymentTransactionFragment.toPaymentEntity()
                        }.orEmpty(),
                        nextPage = request.nextPage(total)
                    )
                )
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getPayouts(request: PagedRequest): Result<PaginatedData<List<Payout>>> {
        val query = GetPayoutsQuery(
            body = PayoutsRequest(page = request.page, pageSize = request.pageSize)
        )
        return when (val result = apiClient.query(query).execute()) {
            is Result.Success -> with(result.data.payouts) {
                // Built the same way as the transaction page, with the same total and nextPage
                // derivation.
                Result.Success(
                    PaginatedData(
                        total = total,
                        data = payouts?.map {
                            // Each payout entry must be non-null; a null one throws
                            // NullPointerException out of getPayouts, since nothing here catches
                            // it.
                            with(it!!.fragments.payoutFragment) {
                                // The payout's orders are mapped one-to-one with toPaymentModel,
                                // keeping their sequence.
                                Payout(
                                    id = iD,
                                    amount = amount.toMoney(),
                                    orders = orders.map { order ->
                                        order.fragments.orderFragment.toPaymentModel()
                                    },
                                    createdAt = createdAt.toDateFormatter(),
                                    comment = comment
                                )
                            }
                        }.orEmpty(),
                        nextPage = request.nextPage(total)
                    )
                )
            }
            is Result.Failure -> result
        }
    }
}
