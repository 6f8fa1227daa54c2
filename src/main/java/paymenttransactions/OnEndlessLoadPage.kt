/*
 * Loads the next transactions page in the view model's scope and flags first-page or later-page
 * loading around loadTransactions.
 */
package paymenttransactions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.you.ui.payment.PaymentTransactionViewModel

fun PaymentTransactionViewModel.onEndlessLoadPage() {
    viewModelScope.launch {
        // A null nextPage means nothing is left to load, so the coroutine ends without changing
        // state.
        val toLoadPage = state.value.nextPage ?: return@launch
        state.value = state.value.copy(
            loading = toLoadPage == 1,
            endlessLoading = toLoadPage != 1,
        )
        loadTransactions(toLoadPage)
        state.value = state.value.copy(loading = false, endlessLoading = false)
    }
}
