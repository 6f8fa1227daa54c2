/*
 * Loads remote config and app-update info at the same time for the splash view model, then decides
 * what the splash screen does next. Both requests start inside one coroutineScope, and the config
 * result is checked first. A config failure sends a snackbar and returns without reading the
 * update result, though coroutineScope still waits for that child to finish. When the update info
 * succeeds, the state is copied with the new version details, and then an update dialog is sent,
 * the force-update flag is set, or splash routing runs.
 */
package app.hilt2

import app.config.usecase.ConfigUsecase
import app.config.usecase.GetAppUpdateInfoUsecase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.splash.ui.SplashViewModel

suspend fun SplashViewModel.loadConfigFromServer() = coroutineScope {

    // Both async blocks start before either is awaited, so the two requests overlap; awaiting
    // config first only fixes the order in which results are checked.
    val configDaffered = async {
        remoteConfig.execute(ConfigUsecase.ConfigParams())
    }
    val updateDif = async {
        getAppUpdateInfoUsecase.execute(GetAppUpdateInfoUsecase.AppUpdateInfoParams())
    }

    val config = configDaffered.await()
    if (config is Result.Failure) {
        events.send(
            Consumable(
                SplashEvent.ShowSnackBar(
                    message = config.errorMessage(
                        stringLoader
                    )
                )
            )
        )
        return@coroutineScope
    }


    val updateResult = updateDif.await()
    when (updateResult) {
        is Result.Success -> {
            val result = updateResult.data

            // showUpdate wins when both flags are set. Only the branch with neither flag routes the
            // user.
            if (result.showUpdate) {
                // updateVersionCode holds latestCode after toInt; the reload handler later records
                // this value as the ignored version.
                state.value = state.value.copy(
                    showForceUpdateError = false,
                    updateVersion = result.appUpdateInfo.version.latest,
                    updateLink = result.link,
                    updateVersionCode = result.appUpdateInfo.version.latestCode.toInt()
                )
                events.send(
                    Consumable(
                        SplashEvent.ShowUpdateDialog(
                            link = result.link
                        )
                    )
                )
            } else if (result.showForceUpdate) {
                // No event is sent in this branch, so the force-update error reaches the UI only
                // through the state change.
                state.value = state.value.copy(
                    showForceUpdateError = true,
                    updateVersion = result.appUpdateInfo.version.latest,
                    updateLink = result.link,
                    updateVersionCode = result.appUpdateInfo.version.latestCode.toInt()
                )
            } else {
                SplashViewModel.splash(this@loadConfigFromServer)
            }

        }
        is Result.Failure -> {
            // On failure only a snackbar is sent; the user is not routed.
            events.send(
                Consumable(
                    SplashEvent.ShowSnackBar(
                        message = updateResult.errorMessage(
                            stringLoader
                        )
                    )
                )
            )
        }
    }
}
