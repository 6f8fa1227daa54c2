/*
 * Callback that passes a note to noteChangedCoroutine, launched in the view model's viewModelScope
 * so invoke returns without waiting.
 */
package app.reseller.summary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment

class OnStringSelected(
    private val fragment: ResellerSummaryFragment
) : (String) -> Unit {
    operator override fun invoke(note: String) {
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.noteChangedCoroutine(note) }
    }
}
