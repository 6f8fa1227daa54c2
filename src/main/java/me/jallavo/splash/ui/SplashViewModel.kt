/*
 * Drives the splash screen's navigation. On creation it subscribes to the app store and, in one
 * coroutine, calls the device update use case and then the first-open use case. The companion
 * splash function reads the auth and profile feature states from the store and emits exactly one
 * event: NavigateHome when not signed in, Dismiss when the profile counts as complete, and Loading
 * otherwise.
 */
package me.jallavo.splash.ui

import androidx.lifecycle.viewModelScope
import app.auth.state.AuthState
import app.auth.state.ProfileState
import app.config.usecase.ConfigUsecase
import app.config.usecase.GetAppUpdateInfoUsecase
import app.config.usecase.SetIgnoredVersionUsecase
import app.firstopen.FirstOpenUseCase
import app.hilt2.SplashEvent
import app.hilt2.UpdateState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import app.user.usecase.UpdateUserDeviceUsecase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider

class SplashViewModel(
    store: Store<AppState>,
    private val updateUserDeviceUsecase: UpdateUserDeviceUsecase,
    private val firstOpenUseCase: FirstOpenUseCase,
    val stringLoader: ResourceProvider,
    val setIgnoredVersionUsecase: SetIgnoredVersionUsecase,
    val remoteConfig: ConfigUsecase,
    val getAppUpdateInfoUsecase: GetAppUpdateInfoUsecase,
) : StoreListener<SplashEvent>(store) {

    /**
     * Starts from a default UpdateState. The public getter hands out this same mutable flow, so
     * outside code can both read and replace the value.
     */
    private val _state = MutableStateFlow(UpdateState())
    val state: MutableStateFlow<UpdateState>
        get() = _state

    init {
        store.subscribe(this)
        // Launched in viewModelScope, so this work is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            updateUserDeviceUsecase.execute(UpdateUserDeviceUsecase.UpdateUserDeviceParams(null))
            firstOpenUseCase.execute(FirstOpenUseCase.FirstOpenParams())
        }
    }

    companion object {
        fun splash(
            model: SplashViewModel
        ) {
            // Both lookups need the store to hold a non-null AppState whose feature list contains
            // the requested state. Otherwise the `!!` or the AssertionError ends the call before
            // any event is emitted.
            val authState = (model.store.state!! as AppState).featureState
                .filterIsInstance<AuthState>()
                .firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
            if (authState.signedIn()) {
                val profileState = (model.store.state!! as AppState).featureState
                    .filterIsInstance<ProfileState>()
                    .firstOrNull()
                    ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
                // Decides which user field marks the profile as complete
                val state = profileState
                    .userData?.let {
                        if ("sampleProd".contains("sample")) {
                            // Only an explicit true counts as complete. A null flag, like a null
                            // userData, gives false and leads to the Loading event.
                            it.isUserOnboardingCompleted == true
                        } else {
                            it.name.isNotEmpty()
                        }
                    } ?: false
                if (state.not()) {
                    model.events.emit(Consumable(SplashEvent.Loading))
                } else {
                    model.events.emit(Consumable(SplashEvent.Dismiss))
                }
            } else {
                model.events.emit(Consumable(SplashEvent.NavigateHome))
            }
        }
    }
}
