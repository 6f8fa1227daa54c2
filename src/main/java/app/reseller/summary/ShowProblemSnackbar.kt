package app.reseller.summary

import app.ui.listeners.AppSnackbar
import com.fedshi.res.R
import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment

class ShowProblemSnackbar(
    private val fragment: ResellerSummaryFragment
) : () -> Unit {
    operator override fun invoke() {
        // Always shows the same generic problem text with AppSnackbar's default styling; no
        // details are passed.
        AppSnackbar.make(
            fragment.binding.root, fragment.getString(R.string.there_is_a_problem)
        ).show()
    }
}
