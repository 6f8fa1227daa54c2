/*
 * One-shot UI event; snackbars default to error styling unless another type is given.
 */
package app.productrecommendation

import app.ui.listeners.JallavoSnackbar

sealed class ProductRecommendationEvent {
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : ProductRecommendationEvent()
}
