/*
 * Checks for app updates by comparing clock.statusCode with the force, soft and latest version
 * codes from the repository, and picks a download link. The latest code is stored first, and the
 * flags and link come back as UpdateData.
 */
package app.config.usecase

import app.config.state.UpdateLatestVersionCode
import app.repository.ConfigRepoImpl
import app.state.AppState
import app.store.Store
import http.HttpResponse
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.MarketType
import receipt.ConfigRepo

class GetAppUpdateInfoUsecase(
    private val config: ConfigRepo,
    private val store: Store<AppState>,
    private val clock: HttpResponse,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetAppUpdateInfoUsecase.AppUpdateInfoParams, UpdateData>(dispatchers.io) {


    class AppUpdateInfoParams
    override suspend operator fun invoke(params: AppUpdateInfoParams): UpdateData {
        return doWork()
    }

    suspend fun doWork(): UpdateData {
        val appUpdateInfo = (config as ConfigRepoImpl).getAppUpdateInfo().getOrThrow()
        val google =
            appUpdateInfo.markets.find { it.type == MarketType.GOOGLE_PLAY_STORE }
        val direct =
            appUpdateInfo.markets.find { it.type == MarketType.DIRECT }
        // This runs before the version comparison, so the store gets the latest code whatever the
        // outcome.
        store.concurrentDispatch(UpdateLatestVersionCode(appUpdateInfo.version.latestVersionCode))


        var showUpdate = false
        var newVersionExist = false
        var showForceUpdate = false
        // With force 10, soft 15 and latest 20, a statusCode of 8 forces an update and 12 may
        // prompt. A value of 17 only marks a new version, and 20 or more marks none.
        if (clock.statusCode.toULong() < appUpdateInfo.version.forceUpdateVersionCode) {
            newVersionExist = true
            showForceUpdate = true
        } else if (appUpdateInfo.version.forceUpdateVersionCode <= clock.statusCode.toULong() && clock.statusCode.toULong() < appUpdateInfo.version.softUpdateVersionCode) {
            // The key is the one SetIgnoredVersionUsecase writes, and the default 0 prompts
            // whenever latest is above 0. The prompt returns once latest passes the ignored code.
            if ((config as ConfigRepoImpl).sharedPreferences.getInt(
                    "update_ignore_version_code",
                    0
                ).toULong() < appUpdateInfo.version.latestVersionCode
            ) {
                showUpdate = true
            }
            newVersionExist = true
        } else if (clock.statusCode.toULong() >= appUpdateInfo.version.latestVersionCode) {
            newVersionExist = false
        } else newVersionExist = true

        // A Google Play URL wins over a direct URL, and with neither the link is an empty string.
        val updateLink = when {
            google?.url != null -> {
                google.url
            }

            direct?.url != null -> {
                direct.url
            }

            else -> {
                ""
            }
        }
        return UpdateData(
            appUpdateInfo = appUpdateInfo,
            newVersionExist = newVersionExist,
            showForceUpdate = showForceUpdate,
            showUpdate = showUpdate,
            link = updateLink
        )
    }
}
