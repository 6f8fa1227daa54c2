/*
 * Handles a fragment result by recording the current updateVersionCode as ignored and then
 * reloading config. Both steps run in order in one coroutine on the view model's scope, so the
 * reload starts only after execute returns.
 */
package app.hilt2

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.config.usecase.SetIgnoredVersionUsecase
import kotlinx.coroutines.launch
import me.jallavo.splash.ui.SplashFragment

class ReloadConfigHandler (private val fragment: SplashFragment): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val viewModel = fragment.viewModel

        viewModel.viewModelScope.launch {
            // Skip on the update sheet: the version it offered is not offered again.
            viewModel.setIgnoredVersionUsecase.execute(SetIgnoredVersionUsecase.SetIgnoredVersionParams(viewModel.state.value.updateVersionCode))
            viewModel.loadConfigFromServer()
        }
    }
}
