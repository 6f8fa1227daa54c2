/*
 * Syncs at high priority by trying an automatic login with the use case's default params.
 */
package checkout2

import app.base.PrioritizedSource
import app.user.usecase.TryAutoLoginUsecase

class HealthSyncTask(
    private val tryAutoLoginUsecase: TryAutoLoginUsecase
) : PrioritizedSource {
    override suspend fun sync() {
        // Whatever execute returns goes unused here.
        tryAutoLoginUsecase.execute(TryAutoLoginUsecase.Params())
    }

    override fun priority(): PrioritizedSource.Priority = PrioritizedSource.Priority.HIGH
}
