/*
 * Holds the screen state in a StateFlow that starts from a default KubeWebViewViewState. It
 * fetches static content by key in viewModelScope, so the work is cancelled when the view model is
 * cleared. UiEvent values come through the StoreListener base class.
 */
package me.jallavo.components.webview

import androidx.lifecycle.viewModelScope
import app.state.AppState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import app.store.Store
import app.config.usecase.GetStaticContentUsecase
import app.store.base.StoreListener
import webview.fragments.KubeWebViewViewState
import webview.fragments.UiEvent
import webview.fragments.loadContent as loadStaticContent

class KubeWebViewViewModel(
    store: Store<AppState>,
    val getStaticContentUsecase: GetStaticContentUsecase,
    val stringLoader: ResourceProvider
) : StoreListener<UiEvent>(store) {

    private val _uiState = MutableStateFlow(KubeWebViewViewState())

    /**
     * Returns the same mutable instance as _uiState.
     */
    val state: MutableStateFlow<KubeWebViewViewState>
        get() = _uiState

    /**
     * Each call launches a separate coroutine, so repeated calls can run at the same time.
     */
    fun loadContent(key: String) {
        viewModelScope.launch {
            loadStaticContent(key)
        }
    }
}
