/*
 * Shows the generic "there is a problem" snackbar directly on the fragment's root view, without
 * going through view model events.
 */
package app.dalvetix.result

import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import me.jallavo.dalvetix.ui.result.DalveTixResultFragment

class ShowErrorSnackBarAction(private val fragment: DalveTixResultFragment): () -> Unit {
    override fun invoke() {
        JallavoSnackbar.make(
            fragment.binding.root,
            fragment.getString(R.string.there_is_a_problem)
        ).show()

    }

}
