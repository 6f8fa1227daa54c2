/*
 * Shows one attribute's values as a single-choice group of toggle buttons under its title.
 * setAttributeItem stores the attribute, fills the title and the button labels, and checks the
 * button whose value id matches the selected one. The group's switch listener maps a checked index
 * back into that same stored attribute's values and calls the listener given to
 * setOnValueChangeListener. Because both paths read the stored attribute, a switch change before
 * any attribute is bound reports nothing.
 */
package app.product.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.attributes.AttributeItem
import com.fedshi.res.R
import me.jallavo.design.widget.JallavoToggleButtonGroup

/**
 * An attribute of the product (such as its size) with one toggle button per value; the selected
 * value's button is checked, and checking another reports the attribute id and that value.
 */
class AttributeToggleView(context: Context) : LinearLayout(context) {
    private val titleText = TextView(context).apply { setTextAppearance(R.style.TextAppearance_Jallavo_Body2_Bold) }
    private val group = JallavoToggleButtonGroup(context, null).apply {
        singleSelection = true
        selectionRequired = true
    }
    private var attributeItem: AttributeItem? = null
    private var onValueChangeListener: ((Int, AttributeItem.Value) -> Unit)? = null

    init {
        orientation = VERTICAL
        val margin = resources.getDimensionPixelSize(R.dimen.product_detail_margin)
        setPadding(margin, resources.getDimensionPixelSize(R.dimen.padding8dp), margin, 0)
        addView(titleText)
        addView(group, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Reports only a newly chosen value: an uncheck, an index past the list, no bound
        // attribute, or the already-selected value id are all ignored. Example: values [S, M, L]
        // with M selected; checking index 2 reports (attributeId, L), while index 1 being checked
        // again reports nothing.
        group.onSwitchChangeListener = { index, checked ->
            val item = attributeItem
            val value = item?.values?.getOrNull(index)
            if (checked && item != null && value != null && value.valueId != item.selectedValueId) {
                onValueChangeListener?.invoke(item.attributeId, value)
            }
        }
    }

    fun setAttributeItem(attributeItem: AttributeItem?) {
        this.attributeItem = attributeItem
        titleText.text = attributeItem?.title
        val values = attributeItem?.values.orEmpty()
        // Labels follow the order of values, so a button's index is also the index into values
        // that the switch listener looks up.
        group.options = values.map { it.value }
        // indexOfFirst gives -1 when no value has the selected id or the list is empty, and the
        // group receives that -1 as is.
        group.selectedIndex = values.indexOfFirst { it.valueId == attributeItem?.selectedValueId }
    }

    fun setOnValueChangeListener(listener: ((Int, AttributeItem.Value) -> Unit)?) {
        onValueChangeListener = listener
    }
}
