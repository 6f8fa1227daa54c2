/*
 * Item-id callback that launches the view model's decreaseBasketItem(itemId) in viewModelScope, so
 * the coroutine is cancelled when the view model is cleared.
 */
package app.basket.handlers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.basket.ui.BasketFragment

class ItemIncreaseFallbackHandler(private val fragment: BasketFragment) : (ULong) -> Unit {
    override fun invoke(itemId: ULong) {
        val model = fragment.viewModel
        model.viewModelScope.launch {
            model.decreaseBasketItem(itemId)
        }
    }
}
