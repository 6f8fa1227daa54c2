/*
 * Reacts to a change of the delivery-time fillable item on the shipping screen. When the item is
 * empty, it opens a checklist sheet that lists the view state's possible delivery rows. Otherwise
 * it clears the selected delivery option and removes premium delivery in the view model's scope.
 * It then refreshes form validity and the checkout report.
 */
package shipping

import android.view.View
import app.sheet.ChecklistSheet
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.checkout.ui.shipping.ShippingFragment
import me.jallavo.design.widget.JallavoFillableItem
import util.ViewUtils

class FillStateHandler(
    private val fragment: ShippingFragment,
    private val state: ShippingViewState
) : Function2<JallavoFillableItem.FillState, View, Unit> {
    override fun invoke(p1: JallavoFillableItem.FillState, p2: View) {
        if (p1 == JallavoFillableItem.FillState.EMPTY) {
            val title = fragment.getString(R.string.delivery_time)
            val checklistSheet = ChecklistSheet.Factory.create(
                title,
                sheetSubtitle = "",
                null,
                checkableItems = state.possibleDeliveryList,
                button1Text = fragment.getString(R.string.close),
                button2Text = fragment.getString(R.string.accept)
            )
            checklistSheet.show(fragment.parentFragmentManager, "")
        } else {
            // The selection is cleared right away, so updateFormValidity and
            // showCheckoutReportOnUI below already see it removed, even though
            // onRemovePremiumDelivery runs in a launched coroutine.
            fragment.viewModel.stateFlow.value = fragment.viewModel.stateFlow.value.copy(
                selectedDeliveryOption = null
            )
            ViewUtils.getViewModelScope(fragment.viewModel).launch {
                fragment.viewModel.onRemovePremiumDelivery()
            }
            fragment.viewModel.updateFormValidity()
            fragment.viewModel.showCheckoutReportOnUI()
        }
    }
}
