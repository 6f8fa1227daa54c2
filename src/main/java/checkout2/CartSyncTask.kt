package checkout2

import app.base.PrioritizedSource
import app.cart.GetCartUsecase
import app.user.usecase.TryAutoLoginUsecase

/**
 * Refreshes the cart at MEDIUM priority. The result of execute is discarded here.
 */
class CartSyncTask(
    private val getCartUsecase: GetCartUsecase
) : PrioritizedSource {
    override suspend fun sync() {
        getCartUsecase.execute(GetCartUsecase.Params())
    }

    override fun priority(): PrioritizedSource.Priority = PrioritizedSource.Priority.MEDIUM
}

/**
 * Runs automatic login at HIGH priority. The result of execute is discarded here.
 */
class HealthSyncTask(
    private val tryAutoLoginUsecase: TryAutoLoginUsecase
) : PrioritizedSource {
    override suspend fun sync() {
        tryAutoLoginUsecase.execute(TryAutoLoginUsecase.Params())
    }

    override fun priority(): PrioritizedSource.Priority = PrioritizedSource.Priority.HIGH
}
