/*
 * Callback that inverts agreementCheckbox by assigning a copy of uiState's value, leaving its
 * other fields as they were.
 */
package app.reseller.summary

import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment

class ToggleFlag(
    private val fragment: ResellerSummaryFragment
) : () -> Unit {
    operator override fun invoke() {
        fragment.viewModel.uiState.value = fragment.viewModel.uiState.value.copy(
            agreementCheckbox = ! fragment.viewModel.uiState.value.agreementCheckbox
        )
    }
}
