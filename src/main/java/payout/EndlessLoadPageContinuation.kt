/*
 * Loads the page in state.nextPage, or does nothing when it is null. It flags `loading` for page 1
 * and `endlessLoading` for later pages, then clears both flags.
 */
package payout

import me.jallavo.you.ui.payout.PayoutsViewModel

class EndlessLoadPageContinuation(
        private val model: PayoutsViewModel
) {

    suspend fun invoke() {
        //может нет следующей страницы
        val nextPageId: Int = model.state.value!!.nextPage ?: return

        var endless = nextPageId != 1

        model.state.value = model.state.value!!.copy(loading = nextPageId == 1, endlessLoading = endless)
        model.loadPayouts(nextPageId)
        model.state.value = model.state.value!!.copy(loading = false, endlessLoading = false)
    }
}
