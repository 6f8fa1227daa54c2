/*
 * Keeps the payouts screen state in a StateFlow and turns repository and use-case results into it
 * or into one-shot effects sent through events. On creation it starts EndlessLoadPageContinuation
 * with this view model, and loadPayouts adds each fetched page to the list along with its
 * nextPage. Clicking a receipt marks the matching payouts as loading, fetches the receipt, clears
 * the mark, then sends a PDF or snackbar effect.
 */
package me.jallavo.you.ui.payout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import payout.EndlessLoadPageContinuation
import payout.PayoutItem
import payout.PayoutsEffect
import payout.PayoutsViewState
import repository.PayoutsRepository
import app.state.AppState
import app.store.Store
import order.usecase.GetPayoutReceiptUsecase
import app.store.base.StoreListener

class PayoutsViewModel(
    store: Store<AppState>,
    private val payoutService: GetPayoutReceiptUsecase,
    private val payoutsRepository: PayoutsRepository,
    private val stringLoader: ResourceProvider
) : StoreListener<PayoutsEffect>(store) {
    val state = MutableStateFlow(PayoutsViewState(loading = true))


    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the paging loop is cancelled when the view model is
            // cleared.
            EndlessLoadPageContinuation(this@PayoutsViewModel).invoke()
        }
    }

    // Appends the requested page to the payouts already shown
    suspend fun loadPayouts(page: Int) {
        when (val result = payoutsRepository.execute(PayoutsRepository.Params(page))) {
            is Result.Failure -> {
                events.send(Consumable(PayoutsEffect.ShowSnackBar(result.errorMessage(stringLoader))))
            }
            is Result.Success -> {
                // A copy is built and then assigned, so earlier pages are kept and the StateFlow
                // gets a new list value to emit. For example, 10 shown plus 5 fetched gives 15.
                val items = state.value.payouts.toMutableList()
                result.data.data.forEach {
                    // New items always start with their receipt not loading.
                    items.add(PayoutItem(it, false))
                }

                // Sent on every successful page, before the new list is published.
                events.send(Consumable(PayoutsEffect.Empty))

                state.apply {
                    value = value.copy(
                        payouts = items,
                        nextPage = result.data.nextPage
                    )
                }
            }
        }
    }

    fun onPayoutReceiptClicked(id: FID) {
        viewModelScope.launch {
            // Show the receipt as loading on the clicked payout while it is fetched
            state.apply {
                value = value.copy(
                    payouts = value.payouts.map {
                        // Every payout with this id is flagged, so duplicates all show loading.
                        if (it.item.id == id)
                            it.copy(receiptLoading = true)
                        else
                            it
                    }
                )
            }

            val result = payoutService.execute(GetPayoutReceiptUsecase.Params(id))


            // Cleared whatever the result, and mapped over the current value so pages appended
            // meanwhile stay.
            state.apply {
                value = value.copy(
                    payouts = value.payouts.map {
                        if (it.item.id == id)
                            it.copy(receiptLoading = false)
                        else
                            it
                    }
                )
            }


            // Any other Result kind sends no effect.
            if (result is Result.Success) {
                events.send(Consumable(PayoutsEffect.ShowPDF(result.data)))
            } else if (result is Result.Failure) {
                events.send(Consumable(PayoutsEffect.ShowSnackBar(result.errorMessage(stringLoader))))
            }
        }
    }
}
