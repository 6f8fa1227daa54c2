/*
 * Builds a vertical pair of titled dropdowns, one for duration and one for dates, each inside its
 * own input layout, and passes their clicks to callbacks. A click sends the clicked view, the
 * current attribute item or a new default one when none is set, and the selected purchase type.
 * Setting attributeItem copies its selected texts into the two dropdowns, and setting
 * selectedVariantPriceType hides the duration row. The given context is wrapped by
 * ThemeOverlayHelper before it reaches LinearLayout.
 */
package app.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.attributes.LysDurationAttributeItem as DurationAttributeItem
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.visible
import app.ui.listeners.getDimensionPixels
import com.fedshi.res.R
import me.jallavo.design.widget.JallavoDropDown
import me.jallavo.design.widget.JallavoInputLayout
import shop.model.PurchaseType

@SuppressLint("RestrictedApi")
class DurationSelectorView(dontUseThis: Context) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    /**
     * Called when the dates dropdown is clicked; while it is null, clicks on that dropdown do
     * nothing.
     */
    var onOnPlanClickCallback: ((
        view: View,
        attributeItem: DurationAttributeItem,
        date: PurchaseType
    ) -> Unit)? = null
    /**
     * Called when the duration dropdown is clicked; while it is null, clicks on that dropdown do
     * nothing.
     */
    var onDurationClickCallback: ((
        view: View,
        attributeItem: DurationAttributeItem,
        date: PurchaseType
    ) -> Unit)? = null

    /**
     * Assigning null stores null but leaves both dropdowns showing their previous texts.
     */
    var attributeItem: DurationAttributeItem? = null
        set(value) {
            field = value
            value?.let {
                durationDropDown.text = value.selectedDurationText
                planDropDown.text = value.selectedDateText
            }
        }
    /**
     * Every assignment hides the duration layout and its dropdown, whatever the value. The
     * ONE_TIME default does not run the setter, so the row stays visible until the first
     * assignment.
     */
    var selectedVariantPriceType = PurchaseType.ONE_TIME
        set(value) {
            field = value
            durationLayout.visible = false
            durationDropDown.visible = false
        }

    /**
     * These are assigned in init, before any setter that touches them can be called from outside.
     */
    private val durationLayout: JallavoInputLayout
    private val durationDropDown: JallavoDropDown
    private val planDropDown: JallavoDropDown

    init {
        durationLayout = JallavoInputLayout(context)
        durationLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(durationLayout.getDimensionPixels(R.dimen.product_detail_margin), 0, durationLayout.getDimensionPixels(R.dimen.product_detail_margin), 0)
        }
        // The top padding uses padding8dp here and padding18dp for the plan layout, which sets the
        // gap between the two rows.
        durationLayout.setPadding(
            durationLayout.context.resources.getDimensionPixelSize(R.dimen.padding8dp),
            durationLayout.getDimensionPixels(R.dimen.padding8dp),
            durationLayout.getDimensionPixels(R.dimen.padding8dp),
            durationLayout.context.resources.getDimensionPixelSize(R.dimen.padding4dp)
        )

        durationLayout.setBackgroundColor(ContextCompat.getColor(durationLayout.context, R.color.white))
        durationLayout.boxBackgroundColor = (
            ContextCompat.getColorStateList(durationLayout.context, R.color.kds_inputlayout_lilght_bg_color_selector)
        )

        durationDropDown = JallavoDropDown(context)
        planDropDown = JallavoDropDown(context)

        val planLayout = JallavoInputLayout(context)
        planLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {

            setMargins(planLayout.getDimensionPixels(R.dimen.product_detail_margin), 0, planLayout.getDimensionPixels(R.dimen.product_detail_margin), 0)
        }
        planLayout.setPadding(
            planLayout.context.resources.getDimensionPixelSize(R.dimen.padding8dp),
            planLayout.getDimensionPixels(R.dimen.padding18dp),
            planLayout.getDimensionPixels(R.dimen.padding8dp),
            planLayout.context.resources.getDimensionPixelSize(R.dimen.padding4dp)
        )
        planLayout.setBackgroundColor(ContextCompat.getColor(planLayout.context, R.color.white))
        planLayout.boxBackgroundColor = (
            ContextCompat.getColorStateList(planLayout.context, R.color.kds_inputlayout_lilght_bg_color_selector)
        )


        // attributeItem and selectedVariantPriceType are read when the click happens, so later
        // assignments reach the callback.
        durationDropDown.setOnClickListener {
            onDurationClickCallback?.invoke(
                it,
                attributeItem ?: DurationAttributeItem(),
                selectedVariantPriceType
            )
        }

        planDropDown.setOnClickListener {
            onOnPlanClickCallback?.invoke(
                it,
                attributeItem ?: DurationAttributeItem(),
                selectedVariantPriceType
            )
        }

        // The views stack in the order they are added: the duration row comes first and the dates
        // row below it.
        orientation = LinearLayout.VERTICAL

        // Each dropdown goes into its input layout before that layout is added to this view.
        durationLayout.addView(durationDropDown)
        addView(durationLayout)

        planLayout.addView(planDropDown)
        addView(planLayout)

        durationLayout.title = context.getString(R.string.duration)
        durationDropDown.hint = context.getString(R.string.choose_duration)

        planLayout.title = context.getString(R.string.selected_days)
        planDropDown.hint = context.getString(R.string.choose_dates)
    }
}
