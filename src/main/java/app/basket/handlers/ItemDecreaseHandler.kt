/*
 * Item-id callback: reads the fragment's view model at click time and launches
 * increaseBasketItem(itemId) in its viewModelScope.
 */
package app.basket.handlers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.basket.ui.BasketFragment

class ItemDecreaseHandler(private val fragment: BasketFragment) : (ULong) -> Unit {
    override fun invoke(itemId: ULong) {
        val model = fragment.viewModel
        model.viewModelScope.launch {
            model.increaseBasketItem(itemId)
        }
    }
}
