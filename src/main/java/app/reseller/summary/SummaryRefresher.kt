/*
 * Callback that launches the view model's shareReceiptCoroutine in viewModelScope, so invoke
 * returns at once and the work follows the view model's lifecycle.
 */
package app.reseller.summary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment

class SummaryRefresher(
    private val fragment: ResellerSummaryFragment
) : () -> Unit {
    operator override fun invoke() {
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.shareReceiptCoroutine() }
    }
}
