/*
 * Opens a checklist sheet of an attribute's values with the selected value pre-checked, and tags
 * it with the attribute id as extra data.
 */
package app.torvenex

import android.view.View
import app.attributes.AttributeItem
import app.sheet.ChecklistSheet
import com.fedshi.res.R
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.product.ui.detail.DetailFragment

internal class ShowOptionsDialogAction(
    private val fragment: DetailFragment
) :  (View, AttributeItem) -> Unit {

    override fun invoke(v: View, attr: AttributeItem) {
        ChecklistSheet.create(
            attr.title,
            "",
            null,
            checkableItems = attr.values?.map { item ->
                CheckableItemRow(
                    id = item.valueId,
                    title = item.value,
                    checked = item.valueId == attr.selectedValueId,
                )
            } ?: emptyList(),
            button1Text = fragment.resources.getString(R.string.close),
            button2Text = fragment.getString(R.string.accept),
            extraData = attr.attributeId.toString()
        ).show(fragment.parentFragmentManager, "")
    }
}
