/*
 * Opens a confirmation sheet when a card row's delete action fires. The sheet is filled with the
 * delete-card title and subtitle, the no and yes labels, a delete icon and the row's id, and it
 * uses the negative button role.
 */
package app.checkout.card

import com.fedshi.res.R
import me.jallavo.checkout.ui.payment.card.ManageCardsFragment
import me.jallavo.design.listutil.CheckableItemRow
import app.sheet.BaseBottomSheet
import app.sheet.ConfirmationSheet

class DeleteCardRowHandler(private val fragment: ManageCardsFragment) : Function1<CheckableItemRow, Unit> {
    override fun invoke(row: CheckableItemRow) {
        val factory = ConfirmationSheet.Factory
        val string = fragment.getString(R.string.delete_card)
        val p1 = fragment.getString(R.string.delete_card_title)
        val p2 = fragment.getString(R.string.delete_card_subtitle)
        val p5 = fragment.getString(R.string.no)
        val p6 = fragment.getString(R.string.yes)

        // The value named viewModel holds the row's id, and the sheet receives it along with the
        // texts.
        val viewModel = row.id
        factory.newInstance(
            string,
            p1,
            p2,
            p5,
            p6,
            R.drawable.delete_confirmation,
            viewModel,
            sheetType = BaseBottomSheet.ButtonRole.NEGATIVE
        ).show(fragment.getParentFragmentManager(), "")
    }

}
