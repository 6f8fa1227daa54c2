/*
 * Loads payment transactions page by page through a use case and keeps the growing list in a state
 * flow, with one-off screen events published separately. Each successful page is appended to the
 * list already held, the next page number is stored and a Dismiss event is published. A failure
 * only publishes a snack-bar event with a resolved message and leaves the state untouched.
 */
package me.jallavo.you.ui.payment

import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import app.usecase.LoadTransactionsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import paymenttransactions.PaymentTransactionEvent
import paymenttransactions.PaymentTransactionsViewState
import paymenttransactions.onEndlessLoadPage

class PaymentTransactionViewModel(
    store: Store<AppState>,
    private val repository: LoadTransactionsUseCase,
    private val stringLoader: ResourceProvider
) : StoreListener<PaymentTransactionEvent>(store) {

    /**
     * Starts with loading set, so the screen shows its progress indicator before any page has
     * arrived.
     */
    val state: MutableStateFlow<PaymentTransactionsViewState> =
        MutableStateFlow(
            PaymentTransactionsViewState(
                loading = true,
            )
        )

    init {
        onEndlessLoadPage()
    }

    suspend fun loadTransactions(page: Int) {
        when (val output = repository.execute(LoadTransactionsUseCase.Params(page))) {
            is Result.Failure -> {
                val message = output.errorMessage(stringLoader)
                // Failure does not touch state, so transactions and nextPage keep their previous
                // values.
                events.value = Consumable(PaymentTransactionEvent.ShowSnackBar(message = message))
            }

            is Result.Success -> {

                // Read the current list first and add the new page to it, so pages accumulate in
                // order: 20 held plus 10 loaded gives 30.
                val oldTransactions = state.value.transactions

                // Append the newly loaded page to the transactions already shown
                val transactions = oldTransactions.toMutableList().also {
                    it.addAll(output.data.data)
                }

                // Dismiss is published before the new state is set.
                events.value = Consumable(PaymentTransactionEvent.Dismiss)
                state.value = state.value.copy(
                    nextPage = output.data.nextPage,
                    transactions = transactions,
                )
            }
        }
    }

}
