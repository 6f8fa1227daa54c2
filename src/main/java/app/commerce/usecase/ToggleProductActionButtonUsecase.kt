package app.commerce.usecase

import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow

class ToggleProductActionButtonUsecase(
    private val defaultAction: ToggleProductLikeUsecase,
    private val fedshiAction: ToggleProductBookmarkUsecase,
    store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) :
    ParamUseCase<ToggleProductActionButtonUsecase.Params>(dispatchers.io) {
    override suspend fun doWork(params: Params) {
        // Neither delegate's result is used or dispatched here; a failure is rethrown.
        when {
            // The reseller flavor (the build's flavor check, as elsewhere in the app) bookmarks
            // instead of liking.
            "acmeProd".contains("acme") -> {
                fedshiAction.execute(
                    ToggleProductBookmarkUsecase.ToggleProductBookmarkParams(params.productId)
                ).getOrThrow()
            }
            else -> defaultAction.execute(
                ToggleProductLikeUsecase.ToggleProductLikeParams(params.productId)
            ).getOrThrow()
        }

    }

    class Params(val productId: FID)
}
