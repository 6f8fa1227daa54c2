/*
 * Adapts the first lifestyle step's row check callback into a coroutine, launching
 * Step1ItemCheckedAction in the view model's scope so it is cancelled when the view model is
 * cleared.
 */
package app.lifestyle

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.onboarding.ui.lifestyle.LifestyleStep1Fragment

class Step1ItemCheckedHandler(val fragment: LifestyleStep1Fragment) :
    Function2<CheckableItemRow, Boolean, Unit> {
    override fun invoke(item: CheckableItemRow, isSelected: Boolean) {
        with(fragment) {
            val model = viewModel
            // Each call starts a separate coroutine; nothing waits for an earlier one to finish.
            model.viewModelScope.launch(block = Step1ItemCheckedAction(model, isSelected, item))
        }
    }
}
