/*
 * Dispatches UpdatePassOnDiscount with the given flag and changes nothing outside the store.
 * CheckoutUsecase passes CheckoutState's passOnDiscountToCustomer to checkout as
 * passDiscountToCustomer.
 */
package app.checkout2

import app.state.AppState
import app.store.Store
import checkout2.UpdatePassOnDiscount
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase

class SetBooleanPreferenceUsecase(
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
): ParamUseCase<SetBooleanPreferenceUsecase.Params>(dispatchers.io) {

    override suspend fun invoke(params: Params) {
        store.concurrentDispatch(UpdatePassOnDiscount(params.enabled))
    }

    class Params(
        val enabled:Boolean
    )

}
