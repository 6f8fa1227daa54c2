/*
 * Refresh callback that reads the fragment's view model and runs refresh in a coroutine on that
 * model's viewModelScope.
 */
package app.garnozo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.product.ui.garnozo.GarnoZoFragment

internal class RefreshDataHandler(
    private val fragment: GarnoZoFragment
) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        // The launched work is cancelled when the view model is cleared, not when the fragment
        // goes away.
        model.viewModelScope.launch { model.refresh() }
    }
}
