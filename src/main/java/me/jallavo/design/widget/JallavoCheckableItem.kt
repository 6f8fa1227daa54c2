/*
 * Builds a checkable list row as a FrameLayout whose view-binding layout holds a start icon, a
 * title, a subtitle and a selection badge, styled from the JallavoCheckableItem styleable and
 * default style. Checked state lives in the private checked field; setChecked updates it,
 * refreshes the drawable state so the background tint list sees state_checked, and calls
 * refreshAppearance to recolour text and swap icons. toggle flips the state and then notifies
 * onCheckedChangeListener, while setChecked alone never notifies. The icon setters also call
 * refreshAppearance, so appearance reflects checked, icon, checkedIcon, showSelectionIcon and
 * singleSelection as they stand at each call.
 */
package me.jallavo.design.widget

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
import androidx.core.content.ContextCompat
import app.ui.helpers.getDrawableAttr
import app.reseller.address.ClickHandler
import app.ui.helpers.getResourceIdAttr
import app.ui.helpers.setVisible
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.applyTextAppearance
import app.ui.helpers.getStyledColor
import com.fedshi.res.R
import com.google.android.material.resources.MaterialResources
import com.google.android.material.ripple.RippleUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.design.databinding.KdsKubeCheckableItemBinding

@SuppressLint("RestrictedApi")
class JallavoCheckableItem(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.jallavoCheckableItemStyle
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(
        context,
        attrs,
        defStyleAttr,
        R.style.Widget_Jallavo_CheckableItem
    ),
    attrs,
    defStyleAttr
), Checkable {

    /**
     * Declared before the icon properties so it exists when their setters call refreshAppearance
     * from init.
     */
    private var binding: KdsKubeCheckableItemBinding =
        KdsKubeCheckableItemBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Backed directly by the title view; no separate field holds the value.
     */
    var text: String
        get() = binding.text.text.toString()
        set(value) {
            binding.text.text = value
        }

    var onButtonClickListener: ((View) -> Unit)? = null
    var onCheckedChangeListener: ((View, Boolean) -> Unit)? = null
    private var checked: Boolean = false
    /**
     * During init this setter runs while textColor still holds 0, which is why init ends by
     * assigning isChecked to refresh again with the real colour.
     */
    var checkedIcon: Drawable? = null
        set(value) {
            field = value
            refreshAppearance()
        }
    var icon: Drawable? = null
        set(value) {
            field = value
            refreshAppearance()
        }
    /**
     * Changes to this and to singleSelection take effect only at the next refreshAppearance call,
     * since neither has a custom setter.
     */
    var showSelectionIcon: Boolean = true
    var singleSelection: Boolean = false
    private var strokeColor: ColorStateList? = null
    private var strokeWidth: Int = 0
    private var textColor: Int = 0
    private var maxHeight: Int = 0

    init {
        showSelectionIcon = true
        val a =
            getContext().obtainStyledAttributes(
                attrs, R.styleable.JallavoCheckableItem, defStyleAttr,
                R.style.Widget_Jallavo_CheckableItem
            )
        // Indexes are positions in R.styleable.JallavoCheckableItem.
        text = a.getString(1) ?: ""
        singleSelection = a.getBoolean(6, false)
        // Default 1; applied to both the title and the subtitle below.
        val maxLines = a.getInt(2, 1)
        checkedIcon =
            getDrawableAttr(getContext(), a, 4)
        icon =
            getDrawableAttr(
                getContext(),
                a,
                5
            )
        maxHeight = a.getDimensionPixelSize(
            3, resources.getDimensionPixelSize(
                R.dimen.btn_large_box_height
            )
        )
        strokeWidth = a.getDimensionPixelSize(8, 0)
        strokeColor = MaterialResources.getColorStateList(
            getContext(),
            a,
            7
        )
        // Text colour for the unchecked state, falling back to the theme's brandNeutral500 when
        // the attribute is absent.
        textColor = a.getColor(
            9,
            getContext().getStyledColor(R.attr.brandNeutral500)
        )
        a.recycle()
        binding.text.text = text
        binding.text.maxLines = maxLines
        binding.subtext.maxLines = maxLines

        // Create background
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder(getContext(), attrs, defStyleAttr, R.style.Widget_Jallavo_CheckableItem)
                .build()
        // Zero stroke width gives a fill tinted by the item background selector, resolved against
        // the view's drawable state, which includes state_checked when checked; otherwise the fill
        // is transparent and only the stroke is drawn.
        val background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setStroke(this@JallavoCheckableItem.strokeWidth.toFloat(), this@JallavoCheckableItem.strokeColor)
            if (this@JallavoCheckableItem.strokeWidth == 0) {
                setTintList(
                    ContextCompat.getColorStateList(
                        getContext(),
                        R.color.kds_checkable_item_bg_color_selector
                    )
                )
            } else {
                setTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            }
        }

        // Mask drawable that limits the ripple to the item's shape
        val temp = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(Color.WHITE)
        }
        val rippleColor = RippleUtils.sanitizeRippleDrawableColor(
            ColorStateList.valueOf(
                getContext().getStyledColor(
                    R.attr.colorControlHighlight
                )
            )
        )
        // The white shape is the ripple mask, keeping the ripple inside the item's shape.
        this.background = RippleDrawable(
            rippleColor,
            LayerDrawable(arrayOf<Drawable>(background)),
            temp
        )
        val typefaceTextAppearance = getResourceIdAttr(
            getContext(), attrs, defStyleAttr,
            R.style.Widget_Jallavo_CheckableItem
        )
        binding.text.applyTextAppearance(typefaceTextAppearance)
        isClickable = true
        isFocusable = true
        super.setOnClickListener(ClickHandler(this))
        // Runs setChecked with the initial false, so the drawable state and appearance are rebuilt
        // once textColor and the other attributes are known.
        isChecked = checked;
    }

    /**
     * Provides the two-argument signature that LayoutInflater looks up when inflating the view
     * from XML.
     */
    constructor(dontUseThis: Context, attrs: AttributeSet?) :
            this(
                dontUseThis,
                attrs,
                R.attr.jallavoCheckableItemStyle
            )

    /**
     * A blank subtitle leaves the subtitle view as it was, so a subtitle shown by an earlier call
     * stays visible.
     */
    fun setTitleAndSubtitle(title: String, subTitle: String) {
        binding.text.text = title
        if (!subTitle.isBlank()) {
            binding.subtext.setVisible(true)
            binding.subtext.text = subTitle
        }
    }

    /**
     * Checked rows use brandNeutral100 for the title, subtitle and badge tint and show
     * checkedIcon; unchecked rows use textColor and icon; the start icon is hidden whenever the
     * chosen drawable is null.
     */
    fun refreshAppearance() {
        if (isChecked) {
            binding.startIcon.setVisible(checkedIcon != null)
            binding.text.setTextColor(
                context.getStyledColor(R.attr.brandNeutral100)
            )
            binding.subtext.setTextColor(
                context.getStyledColor(R.attr.brandNeutral100)
            )
            binding.badge.imageTintList =
                ColorStateList.valueOf(context.getStyledColor(R.attr.brandNeutral100))
            binding.startIcon.setImageDrawable(checkedIcon)
        } else {
            binding.startIcon.setVisible(icon != null)
            binding.text.setTextColor(textColor)
            binding.subtext.setTextColor(textColor)
            binding.badge.imageTintList = ColorStateList.valueOf(textColor)
            binding.startIcon.setImageDrawable(icon)
        }
        // When the selection icon is off, the badge tint set above stays but the badge is not
        // shown.
        if (!showSelectionIcon) {
            binding.badge.visibility = GONE
            return
        }
        binding.badge.visibility = VISIBLE
        // Unchecked rows keep the badge visible but empty, so it still takes its space; checked
        // rows show a checkbox image for multiple selection or a radio image for single selection.
        if (!singleSelection) {
            if (isChecked) {
                binding.badge.setImageResource(
                    R.drawable.checkbox_active
                )
            } else {
                binding.badge.setImageResource(0)
            }
        } else {
            if (isChecked) {
                binding.badge.setImageResource(
                    R.drawable.radiobutton_active
                )
            } else {
                binding.badge.setImageResource(0)
            }
        }
    }


    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that merging state_checked fits into the array returned by
        // the superclass.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    /**
     * When maxHeight is non-zero the height is forced to exactly that many pixels; the width spec
     * passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalHeightMeasureSpec = heightMeasureSpec
        if (maxHeight != 0) {
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
        refreshAppearance()
    }

    /**
     * Assigns through setChecked and then passes the new value to the listener, so toggling an
     * unchecked row calls the listener with true.
     */
    override fun toggle() {
        isChecked = !isChecked
        onCheckedChangeListener?.invoke(this, isChecked)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

}
