package me.jallavo.components.webview

import androidx.lifecycle.viewModelScope
import app.state.AppState
import base.HiltStoreViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import app.store.Store
import app.config.usecase.GetStaticContentUsecase
import webview.KubeWebViewEvent
import webview.KubeWebViewState

class KubeWebViewViewModel(
    store: Store<AppState>,
    val getStaticContentUsecase: GetStaticContentUsecase?,
    val stringLoader: ResourceProvider
) : HiltStoreViewModel<KubeWebViewEvent>(store) {

    private val _uiState = MutableStateFlow(KubeWebViewState())

    val state: MutableStateFlow<KubeWebViewState>
        get() = _uiState

    fun loadContent(key: String) {
        viewModelScope.launch {
            // Replacing the whole state clears any earlier HTML while the new content loads.
            _uiState.value = KubeWebViewState(isLoading = true)
            // A missing use case and a missing result both give an empty string, never null.
            val html = getStaticContentUsecase?.invoke(key).orEmpty()
            _uiState.value = KubeWebViewState(html = html, isLoading = false)
        }
    }
}
