/*
 * Dispatches UpdatePassOnPromotion with the given flag and changes nothing outside the store.
 * CheckoutUsecase passes CheckoutState's passOnPromotionToCustomer to checkout as
 * passPromotionToCustomer.
 */
package app.checkout2

import app.state.AppState
import app.store.Store
import checkout2.UpdatePassOnPromotion
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase

class SetSelectionFlagUsecase(
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
): ParamUseCase<SetSelectionFlagUsecase.Params>(dispatchers.io) {

    override suspend fun invoke(params: Params) {
        store.concurrentDispatch(UpdatePassOnPromotion(params.enabled))
    }

    class Params(
        val enabled:Boolean
    )

}
