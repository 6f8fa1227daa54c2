/*
 * Loads the latest products into the recommendation state, with the loading flag set around the
 * request.
 */
package app.productrecommendation

import app.commerce.usecase.GetLatestProductsUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationViewModel

suspend fun ProductRecommendationViewModel.onLoadScreen() {
    uiState.value = uiState.value.copy(loading = true)
    val response = repository.execute(GetLatestProductsUsecase.LatestProductsParams())

    // Failure leaves any previous recommendation untouched and surfaces the message as a snackbar
    // event.
    if (response is Result.Failure) events.send(
     Consumable(
         ProductRecommendationEvent.ShowSnackBar(
          response.errorMessage(stringLoader)
         )
     )
    )
    else if (response is Result.Success) uiState.value =
        uiState.value.copy(recommendation = response.data)

    // Cleared whatever the outcome.
    uiState.value = uiState.value.copy(loading = false)
}
