package paymenttransactions

import shop.model.PaymentTransaction

/**
 * View state of the payment transactions list.
 *
 * [nextPage] - the page to load next, or null when no further page is loaded.
 * [transactions] - the transactions to display.
 * [loading] - whether the first page is loading.
 * [endlessLoading] - whether a following page is loading.
 */
data class PaymentTransactionsViewState(
    val nextPage: Int? = 1,
    val transactions: List<PaymentTransaction> = emptyList(),
    val loading: Boolean,
    val endlessLoading: Boolean = false,
)
