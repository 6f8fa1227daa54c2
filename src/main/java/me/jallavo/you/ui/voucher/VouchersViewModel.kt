/*
 * Holds the voucher screen's state and fills it page by page from the voucher use case. Each
 * successful load replaces the state with a copy holding the next page, the longer list and the
 * new total. A failure leaves the state unchanged and publishes a snackbar event through the
 * inherited events holder.
 */
package me.jallavo.you.ui.voucher

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.store.base.StoreListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Money
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import app.store.Store
import app.voucher.AddVoucherUsecase
import app.voucher.GetVouchersUsecase
import voucher.VouchersEvent
import voucher.endlessLoadPageJob
import voucher.VouchersViewState

class VouchersViewModel(
    store: Store<AppState>,
    private val repository: GetVouchersUsecase,
    val addVoucherUsecase: AddVoucherUsecase,
    val stringLoader: ResourceProvider,
) : StoreListener<VouchersEvent>(store) {
    val state: MutableStateFlow<VouchersViewState> =
        MutableStateFlow(VouchersViewState(1, emptyList(), Money(0.0), true, false))

    init {
        store.subscribe(this)
        // The paging job runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            endlessLoadPageJob()
        }
    }

    // Appends the requested page of vouchers to the state, or reports the failure as an event.
    suspend fun loadVouchers(limit: Int) {
        val response =
            repository.execute(
                GetVouchersUsecase.Params(
                    page = limit,
                ),
            )

        when (response) {
            is Result.Failure -> {
                events.value = Consumable(VouchersEvent.ShowSnackBar(response.errorMessage(stringLoader)))
            }

            is Result.Success -> {
                // The list is copied and extended: with vouchers [a, b] and a page returning [c]
                // with nextPage 3, the new state has page 3 and [a, b, c].
                val vouchers = state.value.vouchers.toMutableList()
                vouchers.addAll(response.data.data.list)

                events.value =
                    Consumable(VouchersEvent.Reset)
                // The copy sets only the first three fields by position; the other fields keep
                // their current values.
                state.value =
                    state.value.copy(
                        response.data.nextPage,
                        vouchers,
                        response.data.data.totalLeftAmount,
                    )
            }
        }
    }
}
