/*
 * Opens a checklist sheet for one attribute, turning each of its values into a row keyed by
 * valueId and titled by value. A row is checked only when its valueId equals the attribute's
 * selectedValueId.
 */
package app.garnozo

import android.view.View
import app.attributes.AttributeItem
import app.sheet.ChecklistSheet
import com.fedshi.res.R
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.product.ui.garnozo.GarnoZoFragment

internal class ShowCheckableSheetHandler(
    private val fragment: GarnoZoFragment,
) : (View, AttributeItem) -> Unit {

    override fun invoke(view: View, item: AttributeItem) {
        // When values is null the sheet gets an empty list. Close and accept labels come from
        // resources, the attribute id goes in as a string, and the sheet is shown with an empty
        // tag.
        ChecklistSheet.create(
            item.title,
            "",
            null,
            item.values?.map { value ->
                CheckableItemRow(
                    id = value.valueId,
                    title = value.value,
                    checked = (value.valueId == item.selectedValueId)
                )
            } ?: emptyList(),
            fragment.resources.getString(R.string.close),
            fragment.getString(R.string.accept),
            item.attributeId.toString(),
        ).show(fragment.childFragmentManager, "")
    }
}
