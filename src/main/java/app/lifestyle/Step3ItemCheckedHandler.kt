/*
 * Adapts the third lifestyle step's row check callback, launching ActivitiesTypeSelectedAction in
 * the view model's scope.
 */
package app.lifestyle

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.onboarding.ui.lifestyle.LifestyleStep3Fragment

class Step3ItemCheckedHandler(val fragment: LifestyleStep3Fragment) :
    Function2<CheckableItemRow, Boolean, Unit> {
    override fun invoke(item: CheckableItemRow, isSelected: Boolean) {
        with(fragment) {
            val model = viewModel
            // Each check maps the row id to a JobActivityLevel, or null on uncheck, and dispatches
            // it to the view model's store.
            model.viewModelScope.launch(block = ActivitiesTypeSelectedAction(model, isSelected, item))
        }
    }
}
