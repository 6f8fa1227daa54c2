/*
 * One-off effects for the discount list sheet: a snackbar message, error-styled unless another
 * type is given, or a dismissal.
 */
package discountlist

import app.ui.listeners.JallavoSnackbar

sealed class DiscountListSheetEffect {
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR,
    ) : DiscountListSheetEffect()

    object Dismiss : DiscountListSheetEffect()

}
