/*
 * Records the tapped purchase type and price item while the buy button shows loading, then
 * replaces the state with refreshSelection's result, loading cleared.
 */
package app.detail

import shop.model.PurchaseType
import me.jallavo.product.ui.pdpcommon.DetailViewModel

suspend fun priceClicked(viewModel: DetailViewModel, purchaseType: PurchaseType, subVariantId: Long) {
    val uiState = viewModel.uiState.value
    viewModel.uiState.value = uiState.copy(
        buyButtonLoading = true,
        selectedVariantType = purchaseType,
        selectedPriceItemId = subVariantId
    )

    val newUiState = viewModel.refreshSelection().copy(buyButtonLoading = false)
    viewModel.uiState.value = newUiState
}
