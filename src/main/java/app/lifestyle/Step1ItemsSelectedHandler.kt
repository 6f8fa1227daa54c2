/*
 * Adapts the first lifestyle step's multi-selection callback, launching Step1ItemsSelectedAction
 * in the view model's scope with the ids of the selected rows.
 */
package app.lifestyle

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.onboarding.ui.lifestyle.LifestyleStep1Fragment

class Step1ItemsSelectedHandler(val fragment: LifestyleStep1Fragment) :
    Function1<List<CheckableItemRow>, Unit> {
    override fun invoke(selectedItems: List<CheckableItemRow>) {
        with(fragment) {
            val model = viewModel
            // Only ids are passed on; an empty selection still launches the action, with an empty
            // list.
            model.viewModelScope.launch(block = Step1ItemsSelectedAction(model, selectedItems.map { it.id }))
        }
    }
}
