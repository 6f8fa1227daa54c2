/*
 * Feeds the You screen's view state from the app store. It subscribes itself, starts loading the
 * user through the use case, and on each store state copies the profile's user data and an update
 * flag into uiState. onState throws AssertionError unless both ProfileState and ConfigState are
 * among the store's features.
 */
package me.jallavo.you.ui.main

import app.auth.state.ProfileState
import app.config.state.ConfigState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import app.user.usecase.GetUserUsecase
import app.user.usecase.LogoutUsecase
import app.you.state.YouState
import app.you.state.YouViewState
import http.HttpResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import util.ViewUtils

class YouViewModel(
    store: Store<AppState>,
    val stringLoader: ResourceProvider,
    private val repository: GetUserUsecase,
    private val clock: HttpResponse,
    val logoutUsecase: LogoutUsecase
) : StoreListener<YouState>(store) {

    private lateinit var profileState: ProfileState
    val uiState = MutableStateFlow(YouViewState())

    init {
        store.subscribe(this)
        ViewUtils.getViewModelScope(this).launch {
            repository.execute(GetUserUsecase.Params())
        }
        // profileState is lateinit, so this read requires onState to have run at least once before
        // this point.
        uiState.value = uiState.value.copy(user = profileState.userData)
    }

    override fun onState(state: AppState) {
        profileState = state.features.filterIsInstance<ProfileState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val configState = (store.state!! as AppState).features.filterIsInstance<ConfigState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        // Both sides are compared as unsigned values: a statusCode of 10 against a
        // latestVersionCode of 12 gives true, and a negative statusCode becomes a very large ULong
        // and gives false.
        uiState.value = uiState.value.copy(
            isUpdateAvailable =
            clock.statusCode.toULong() < configState.latestVersionCode.toULong()
        )
        uiState.value = uiState.value.copy(user = profileState.userData)
    }
}
