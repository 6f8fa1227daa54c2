/*
 * Invoking this launches getOrderDetails on the fragment's view model inside viewModelScope, so
 * the load is cancelled when that model is cleared.
 */
package app.order.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment

class LoadOrderDetailsAction(val fragment: ResellerOrderDetailsFragment) : Function0<Unit> {

    override fun invoke() {
        val model = fragment.viewModel
        model.viewModelScope.launch {
            model.getOrderDetails()
        }
    }
}
