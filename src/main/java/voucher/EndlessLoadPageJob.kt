/*
 * Loads the next vouchers page if one exists. Page 1 sets the full loading flag and later pages
 * set the endless one, and both are cleared afterward.
 */
package voucher

import me.jallavo.you.ui.voucher.VouchersViewModel

suspend fun VouchersViewModel.endlessLoadPageJob() {
    val nextPage = state.value.nextPage ?: return
    state.value = state.value.copy(loading = nextPage == 1, endlessLoading = nextPage != 1)
    loadVouchers(nextPage)
    state.value = state.value.copy(loading = false, endlessLoading = false)
}
