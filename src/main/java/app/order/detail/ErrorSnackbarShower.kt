/*
 * Shows a snackbar with the shared problem text, anchored to the root view taken from the
 * fragment's binding, as a no-argument function object.
 */
package app.order.detail

import com.fedshi.res.R
import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment
import app.ui.listeners.JallavoSnackbar

@Suppress("UnNecessaryLambda")
class ErrorSnackbarShower(private val fragment: ResellerOrderDetailsFragment) : () -> Unit {

    override operator fun invoke() {
        JallavoSnackbar.make(
            fragment.binding.root,
            fragment.getString(R.string.there_is_a_problem),
        ).show()
    }
}
