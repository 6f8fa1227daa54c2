/*
 * Keeps the recommendation screen's view state in a public mutable state flow, on top of a store
 * listener for recommendation events.
 */
package me.jallavo.onboarding.ui.productrecommendation

import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.ResourceProvider
import app.productrecommendation.ProductRecommendationEvent
import app.productrecommendation.ProductRecommendationViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import app.commerce.usecase.GetLatestProductsUsecase

class ProductRecommendationViewModel(
    store: Store<AppState>,
    val repository: GetLatestProductsUsecase,
    val stringLoader: ResourceProvider
) : StoreListener<ProductRecommendationEvent>(store) {

    /**
     * Starts from a default view state. The fragment may overwrite it directly.
     */
    val uiState = MutableStateFlow(ProductRecommendationViewState())
}
