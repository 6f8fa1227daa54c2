/*
 * Adds a voucher through the use case and reports the outcome through the view model. A failure
 * emits ShowAddVoucherError with the loaded message. A success emits Dismiss, puts the voucher at
 * the top of the list and adds its amount to the total.
 */
package voucher

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getOrNull
import me.jallavo.you.ui.voucher.VouchersViewModel
import app.voucher.AddVoucherUsecase

suspend fun VouchersViewModel.addVoucherJob(voucherCode: String) {
    val result = addVoucherUsecase.execute(AddVoucherUsecase.Params(voucherCode))
    if (result is Result.Failure) {
        events.value = Consumable(VouchersEvent.ShowAddVoucherError(result.errorMessage(stringLoader)))
        return
    }
    events.value = Consumable(VouchersEvent.Dismiss)
    // A success without a value stops here after the first Dismiss, leaving state unchanged.
    val voucherAdded = result.getOrNull() ?: return

    val vouchers = state.value.vouchers.toMutableList()
            .apply { add(0, voucherAdded.voucher) }

    state.value = state.value.copy(
            vouchers = vouchers,
            voucherAmount = state.value.voucherAmount + voucherAdded.addedAmount)
    events.value = Consumable(VouchersEvent.Dismiss)
}
