/*
 * Saves the version code the user chose to ignore under the key that GetAppUpdateInfoUsecase
 * reads.
 */
package app.config.usecase

import app.repository.ConfigRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import receipt.ConfigRepo

class SetIgnoredVersionUsecase(
    private val config: ConfigRepo,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<SetIgnoredVersionUsecase.SetIgnoredVersionParams>(dispatchers.io) {


    class SetIgnoredVersionParams(val versionCode: Int)
    /**
     * apply() updates the preferences in memory at once and writes them to disk in the background.
     */
    override suspend operator fun invoke(params: SetIgnoredVersionParams) {
        (config as ConfigRepoImpl).sharedPreferences.edit()
            .putInt("update_ignore_version_code", params.versionCode)
            .apply()
    }

}
