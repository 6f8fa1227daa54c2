/*
 * Loads the initial config from the repository and pushes its feature flags and settings into the
 * app store as two separate dispatches. Invoking with the empty ConfigParams just runs doWork.
 */
package app.config.usecase

import app.config.state.SetFeatureFlag
import app.config.state.SetSettings
import app.repository.ConfigRepoImpl
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.ConfigRepo

class ConfigUsecase(
    private val config: ConfigRepo,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<ConfigUsecase.ConfigParams>(dispatchers.io) {

    class ConfigParams
    override suspend operator fun invoke(params: ConfigParams) = doWork()

    suspend fun doWork() {
        // The injected ConfigRepo must be a ConfigRepoImpl or the cast throws, and getOrThrow
        // rethrows a failed load before either dispatch runs.
        val config = (config as ConfigRepoImpl).getInitConfig().getOrThrow()
        store.concurrentDispatch(SetFeatureFlag(config.features))
        store.concurrentDispatch(SetSettings(config.settings))
    }

}
