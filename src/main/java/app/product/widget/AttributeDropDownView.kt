package app.product.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.attributes.AttributeItem
import app.reseller.address.ClickHandler
import com.fedshi.res.R
import me.jallavo.design.widget.JallavoDropDown

/**
 * An attribute of the product with many values, shown as a drop-down holding the selected value;
 * a tap reports the view and the attribute so that the screen can offer the values.
 */
class AttributeDropDownView(context: Context) : LinearLayout(context) {
    private val titleText = TextView(context).apply { setTextAppearance(R.style.TextAppearance_Jallavo_Body2_Bold) }
    private val dropDown = JallavoDropDown(context)
    var attributeItem: AttributeItem? = null
        set(value) {
            field = value
            titleText.text = value?.title
            dropDown.hint = value?.hint.orEmpty()
            dropDown.text = value?.values?.firstOrNull { it.valueId == value.selectedValueId }?.value.orEmpty()
        }
    var onClickCallback: ((View, AttributeItem) -> Unit)? = null

    init {
        orientation = VERTICAL
        val margin = resources.getDimensionPixelSize(R.dimen.product_detail_margin)
        setPadding(margin, resources.getDimensionPixelSize(R.dimen.padding8dp), margin, 0)
        addView(titleText)
        addView(dropDown, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The callback gets the tapped view and the bound attribute; with no attribute bound a tap
        // does nothing.
        dropDown.setOnClickListener(ClickHandler(this))
    }
}
