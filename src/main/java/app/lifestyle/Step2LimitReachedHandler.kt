/*
 * Shows a snackbar on the second step fragment's root view when a selection limit is hit.
 */
package app.lifestyle

import com.fedshi.res.R
import me.jallavo.onboarding.ui.lifestyle.LifestyleStep2Fragment
import app.ui.listeners.JallavoSnackbar

class Step2LimitReachedHandler(val fragment: LifestyleStep2Fragment) : Function1<Int, Unit> {
    override fun invoke(limit: Int) {
        // The limit number is filled into the string resource's format pattern, for example 3 in
        // place of its placeholder.
        JallavoSnackbar.make(
            fragment.binding.root,
            String.format(
                fragment.getString(R.string.you_can_not_select_more_than),
                limit
            )
        ).show()
    }
}
