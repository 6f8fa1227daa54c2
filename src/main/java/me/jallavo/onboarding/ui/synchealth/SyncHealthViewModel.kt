/*
 * Holds the sync screen's loading-state flow, which the fragment observes, and its ViewEvent
 * stream from the store listener base. onState ignores every store update.
 */
package me.jallavo.onboarding.ui.synchealth

import app.health.GetGoogleFitBodyDataUsecase
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.ResourceProvider
import onboarding.ui.DetailViewState
import onboarding.ui.ViewEvent

internal class SyncHealthViewModel @Inject constructor(
    store: Store<AppState>,
    val stringLoader: ResourceProvider,
    val getGoogleFitBodyDataUsecase: GetGoogleFitBodyDataUsecase
) :
    StoreListener<ViewEvent>(store) {

    /**
     * Starts from a default DetailViewState, and its isLoading flag sets the sync button's state.
     */
    val loadingState: MutableStateFlow<DetailViewState> = MutableStateFlow(DetailViewState())

    override fun onState(state: AppState) {
    }
}
