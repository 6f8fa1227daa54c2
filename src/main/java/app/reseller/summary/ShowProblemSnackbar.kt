package app.reseller.summary

import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment

class ShowProblemSnackbar(
    private val fragment: ResellerSummaryFragment
) : () -> Unit {
    operator override fun invoke() {
        // Always shows the same generic problem text with JallavoSnackbar's default styling; no
        // details are passed.
        JallavoSnackbar.make(
            fragment.binding.root, fragment.getString(R.string.there_is_a_problem)
        ).show()
    }
}
