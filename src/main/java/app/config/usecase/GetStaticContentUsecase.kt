/*
 * Fetches the static page content of the requested type from the repository and returns it
 * unchanged. store and stringLoader are only constructor parameters.
 */
package app.config.usecase

import app.repository.ConfigRepoImpl
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.ConfigRepo
import shop.model.StaticContent
import shop.model.StaticContentType

class GetStaticContentUsecase(
    private val configRepo: ConfigRepo,
    store: Store<AppState>,
    stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetStaticContentUsecase.StaticContentParams, StaticContent>(dispatchers.io) {


    class StaticContentParams(val request: StaticContentType)
    override suspend operator fun invoke(params: StaticContentParams): StaticContent {
        /**
         * The cast requires a ConfigRepoImpl, and getOrThrow rethrows a failed fetch to the
         * caller.
         */
        val resp = (configRepo as ConfigRepoImpl).getStaticPages(params.request).getOrThrow()

        return resp
    }

}
