/*
 * One-off events the lifestyle screen reacts to: navigating to product recommendations with
 * suggested products, showing a snackbar (error type by default), or presetting the goal-weight
 * picker.
 */
package app.lifestyle

import app.ui.listeners.JallavoSnackbar.SnackbarType
import me.jallavo.bases.Weight
import me.jallavo.entities.ProductCard

sealed class LifestyleEvent {
    data class NavigateToProductRecommendation(
        val suggestedProduct: List<ProductCard>
    ) : LifestyleEvent()

    data class ShowSnackBar(val message: String, val type: SnackbarType = SnackbarType.ERROR) : LifestyleEvent()

    data class ShowGoalWeightOnPicker(val goalWeight: Weight?) : LifestyleEvent()
}
