/*
 * Runs on the io dispatcher and turns its Params into one UpdatePayment action, which is
 * dispatched concurrently to the AppState store with the checkout token and voucher flag
 * unchanged.
 */
package app.checkout2

import checkout2.UpdatePayment
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase

class ApplyVoucherUsecase(private val store: Store<AppState>, dispatchers: AppCoroutineDispatchers) : ParamUseCase<ApplyVoucherUsecase.Params>(dispatchers.io) {
    override suspend fun doWork(params: Params) {
        store.concurrentDispatch(UpdatePayment(params.checkoutToken, params.applyVoucher))
    }

    data class Params(val checkoutToken: String, val applyVoucher: Boolean)
}
