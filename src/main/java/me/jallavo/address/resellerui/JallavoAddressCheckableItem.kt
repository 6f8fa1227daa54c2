/*
 * A selectable address card that shows name, address, city-district and phone labels with an
 * optional start icon, drawn over a shaped ripple background. Style attributes are read once at
 * construction. One private flag holds the checked state: setChecked pushes it into the drawable
 * state and into updateAppearance, which swaps the icon and label colors. Clicks are handed to a
 * ClickHandler. toggle flips the flag through setChecked and then reports the new value to
 * onCheckedChangeListener.
 */
package me.jallavo.address.resellerui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.fedshi.res.R
import app.ui.helpers.getDrawableAttr
import app.reseller.address.ClickHandler
import me.jallavo.address.databinding.KdsKubeAddressCheckableItemBinding
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import androidx.core.content.ContextCompat
import com.google.android.material.resources.MaterialResources
import com.google.android.material.ripple.RippleUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

@SuppressLint("RestrictedApi")
class JallavoAddressCheckableItem(
    dontUseThis: Context, attrs: AttributeSet?
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(
        dontUseThis, attrs, R.attr.jallavoCheckableItemStyle, R.style.Widget_Jallavo_CheckableItem
    ), attrs, R.attr.jallavoCheckableItemStyle
), Checkable {

    /**
     * Inflated first in init, before any setter that calls updateAppearance can touch it.
     */
    private lateinit var binding: KdsKubeAddressCheckableItemBinding

    private var checked = false

    var onCheckedChangeListener: ((View, Boolean) -> Unit)? = null

    var onButtonClickListener: ((View) -> Unit)? = null

    private var iconTint: ColorStateList? = null

    /**
     * Shown while unchecked. Assigning it redraws at once, so it needs the binding to exist.
     */
    var icon: Drawable? = null
        set(value) {
            field = value

            updateAppearance()
        }

    /**
     * Shown while checked. When null, the start icon view is hidden in that state.
     */
    var checkedIcon: Drawable? = null
        set(value) {
            field = value

            updateAppearance()
        }

    private var textColor: Int = INITIAL_VALUE

    private var borderWidth: Int = INITIAL_VALUE

    init {
        // Shadows the constructor argument with the view's own context, so every attribute read
        // below resolves against the themed overlay context.
        val context = context
        binding = KdsKubeAddressCheckableItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.JallavoCheckableItem, R.attr.jallavoCheckableItemStyle, R.style.Widget_Jallavo_CheckableItem
        )

        // Indices into R.styleable.JallavoCheckableItem
        icon = getDrawableAttr(context, attributes, 5)
        // Defaults to 0 when the style gives no border, which selects the filled-tint branch
        // below.
        borderWidth = attributes.getDimensionPixelSize(8, 0)
        // Used only as the stroke color of the border.
        iconTint = MaterialResources.getColorStateList(context, attributes, 7)
        textColor = attributes.getColor(9, context.getStyledColor(R.attr.brandNeutral500))
        attributes.recycle()

        val shapeAppearanceModel = ShapeAppearanceModel
            .builder(context, attrs, R.attr.jallavoCheckableItemStyle, R.style.Widget_Jallavo_CheckableItem)
            .build()

        val surfaceBackground = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setStroke(borderWidth.toFloat(), iconTint)
        }
        val surfaceTint = ContextCompat.getColorStateList(context, R.color.kds_checkable_item_bg_color_selector)
        // With no border, the surface is filled with the selector tint, which can follow the
        // drawable state. With a border, the fill is transparent and only the stroke shows.
        if (borderWidth == 0) {
            surfaceBackground.setTintList(surfaceTint)
        } else {
            surfaceBackground.setTintList(ColorStateList.valueOf(Color.TRANSPARENT))
        }

        // The opaque mask keeps the ripple inside the same shape as the surface.
        val maskDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(Color.WHITE)
        }

        val rippleColor = RippleUtils.sanitizeRippleDrawableColor(
            ColorStateList.valueOf(context.getStyledColor(R.attr.colorControlHighlight))
        )
        background = RippleDrawable(rippleColor, LayerDrawable(arrayOf(surfaceBackground)), maskDrawable)

        isClickable = true
        isFocusable = true
        setOnClickListener(ClickHandler(this))
        // Calls setChecked(false), so the initial label colors and icon visibility are applied
        // even though nothing was toggled yet.
        isChecked = checked
    }

    private fun updateAppearance() {
        if (checked) {
            binding.startIcon.setVisible(checkedIcon != null)
            // While checked, every label uses this theme color and ignores the textColor
            // attribute.
            val notCheckedLabelsColor = context.getStyledColor(R.attr.brandNeutral100)
            binding.name.setTextColor(notCheckedLabelsColor)
            binding.address.setTextColor(notCheckedLabelsColor)
            binding.cityDistrict.setTextColor(notCheckedLabelsColor)
            binding.phone.setTextColor(notCheckedLabelsColor)
            binding.startIcon.setImageDrawable(checkedIcon)
        } else {
            // Unchecked labels use textColor, taken from the style or the brandNeutral500
            // fallback.
            binding.startIcon.setVisible(icon != null)
            binding.name.setTextColor(textColor)
            binding.address.setTextColor(textColor)
            binding.cityDistrict.setTextColor(textColor)
            binding.phone.setTextColor(textColor)
            binding.startIcon.setImageDrawable(icon)
        }
    }

    var name: String
        get() = binding.name.text.toString()
        set(value) {
            binding.name.text = value
        }

    var address: String
        get() = binding.address.text.toString()
        set(value) {
            binding.address.text = value
        }

    var cityDistrict: String
        get() = binding.cityDistrict.text.toString()
        set(value) {
            binding.cityDistrict.text = value
        }

    var phone: String
        get() = binding.phone.text.toString()
        set(value) {
            binding.phone.text = value
        }

    override fun isChecked() = checked

    override fun setChecked(state: Boolean) {
        // Setting the state directly never fires onCheckedChangeListener; only toggle does.
        checked = state
        // Rebuilds the drawable state so the background selector can pick up state_checked.
        refreshDrawableState()
        updateAppearance()
    }

    override fun toggle() {
        // Goes through setChecked, so the drawable state and appearance update before the listener
        // sees the new value.
        isChecked = !checked
        onCheckedChangeListener?.invoke(this, checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one spare slot so mergeDrawableStates has room to append state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    companion object {
        /**
         * Placeholder of 0 for textColor and borderWidth until init overwrites them from the
         * attributes.
         */
        const val INITIAL_VALUE = 0
    }
}
