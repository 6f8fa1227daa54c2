/*
 * One-off effects for the product collection screen: a snackbar message, error-styled unless
 * another type is given, or a dismissal.
 */
package productcollection

import app.ui.listeners.JallavoSnackbar

sealed class ProductCollectionEffect {
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR,
    ) : ProductCollectionEffect()

    object Dismiss : ProductCollectionEffect()

}
