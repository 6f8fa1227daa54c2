/*
 * When a promotion row is checked, puts the row id (the promotion code) into the sheet's discount
 * field and refreshes the list adapter; unchecking a row does nothing.
 */
package discountlist

import me.jallavo.design.listutil.CheckableListAdapter
import me.jallavo.design.listutil.CheckableItemRow

class PromotionItemCheckedHandler(
    private val fragment: DiscountListBottomSheet,
    private val callback: CheckableListAdapter
) : Function2<CheckableItemRow, Boolean, Unit> {
    override fun invoke(checkableItemRow: CheckableItemRow, isChecked: Boolean) {
        if(isChecked) {
            fragment.binding.discount.text = checkableItemRow.id
            callback.refresh()
        }
    }
}
