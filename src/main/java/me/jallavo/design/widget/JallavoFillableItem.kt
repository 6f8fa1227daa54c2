/*
 * Builds a clickable row that switches between an empty and a filled look, showing a label,
 * optional subtext, a start icon, an action icon, a red badge and a progress indicator. The
 * constructor wraps the context in a theme overlay, inflates the binding, reads the styled
 * attributes and builds a shaped ripple background. The mutators (reset, fill, setTitle,
 * setLoading and the drawable properties) change their fields first and then call updateState.
 * updateState repaints colors, icons and visibility, and refreshes the drawable state so that the
 * checked state follows FILL. Clicks pass the current state to onButtonClickListener.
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
import android.widget.FrameLayout
import com.fedshi.res.R
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.applyTextAppearance
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import me.jallavo.design.databinding.KdsKubeFillableItemBinding
import app.ui.helpers.getDrawableAttr
import app.ui.helpers.getResourceIdAttr
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

@SuppressLint("RestrictedApi")
class JallavoFillableItem constructor(
    // Only the theme-wrapped context returned by getContext() is meant to be used.
    dontUseThis: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(
        dontUseThis,
        attrs,
        R.attr.jallavoFillableItemStyle,
        R.style.Widget_Jallavo_FillableItem
    ), attrs, R.attr.jallavoFillableItemStyle
) {

    /**
     * Inflating with attachToRoot true places the layout's views directly under this FrameLayout.
     * The binding has to exist before init runs, because the property setters called there go
     * through updateState, which reads it.
     */
    private val binding: KdsKubeFillableItemBinding =
        KdsKubeFillableItemBinding.inflate(LayoutInflater.from(context), this, true)

    enum class FillState {
        FILL, EMPTY
    }

    /**
     * No backing field: the badge view's visibility is the value, so the getter always matches
     * what is on screen.
     */
    var redDotBadge: Boolean
        get() = binding.kdsFillableRedBadge.visibility == View.VISIBLE
        set(value) = binding.kdsFillableRedBadge.setVisible(value)

    /**
     * Assigning this directly does not repaint; the methods below set it and then call
     * updateState.
     */
    @JvmField var state: FillState = FillState.EMPTY
    /**
     * Keeps the label read from attributes so reset can put it back after fill or setTitle
     * replaced the visible text.
     */
    private var text: String = ""
    /**
     * Zero means onMeasure leaves the parent's height spec alone.
     */
    private var fixedHeight: Int = 0
    private var iconPadding: Int = 0
    private var iconTint: ColorStateList? = null
    private val defaultTextColor: Int
    private var defaultTint: ColorStateList? = null

    /**
     * Each drawable setter calls updateState so the new icon shows at once.
     */
    var actionIconFill: Drawable? = null
        set(value) {
            field = value
            updateState()
        }

    var actionIconEmpty: Drawable? = null
        set(value) {
            field = value
            updateState()
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            updateState()
        }

    @JvmField var loading: Boolean = false

    var onButtonClickListener: ((FillState, View) -> Unit)? = null

    init {
        // Unset attributes fall back to the default style attribute and style. The array is
        // recycled after the last read.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.JallavoFillableItem,
            R.attr.jallavoFillableItemStyle,
            R.style.Widget_Jallavo_FillableItem
        )

        setText(a.getString(1) ?: "")

        actionIconFill = getDrawableAttr(context, a, 3)

        actionIconEmpty = getDrawableAttr(context, a, 2)

        icon = getDrawableAttr(context, a, 7)

        // Defaults to the medium button height, so this stays nonzero unless the attribute sets it
        // to 0.
        fixedHeight = a.getDimensionPixelSize(
            4,
            resources.getDimensionPixelSize(R.dimen.btn_medium_box_height)
        )

        iconPadding = a.getDimensionPixelSize(10, 0)

        iconTint = com.google.android.material.resources.MaterialResources.getColorStateList(context, a, 9)

        defaultTextColor = a.getColor(
            5,
            context.getStyledColor(R.attr.brandNeutral600)
        )

        defaultTint = a.getColorStateList(8)
        a.recycle()

        binding.kdsFillableText.text = text

        val shapeBuilder = ShapeAppearanceModel
            .builder(context, attrs, R.attr.jallavoFillableItemStyle, R.style.Widget_Jallavo_FillableItem)
            .build()
        // The content shape: stroke width comes from iconPadding and stroke color from iconTint.
        val rippleDrawable = MaterialShapeDrawable(shapeBuilder).apply {
            setStroke(iconPadding.toFloat(), iconTint)
        }

        // This selector is resolved against the view's drawable state, which carries state_checked
        // while FILL (see onCreateDrawableState).
        val innerRipple = androidx.core.content.ContextCompat.getColorStateList(context, R.color.kds_checkable_item_bg_color_selector)

        // Without a stroke the item takes the checkable selector as its fill; with one it stays transparent.
        if (iconPadding == 0) {
            rippleDrawable.setTintList(innerRipple)
        } else {
            rippleDrawable.setTintList(
                ColorStateList.valueOf(
                    Color.TRANSPARENT
                )
            )
        }

        // The mask uses the same shape model, so the ripple is clipped to the item's outline;
        // white makes the mask opaque.
        val rippleMask = MaterialShapeDrawable(shapeBuilder).apply { setTint(Color.WHITE) }

        val colorStateList = com.google.android.material.ripple.RippleUtils.sanitizeRippleDrawableColor(
            ColorStateList.valueOf(
                context.getStyledColor(
                    R.attr.colorControlHighlight
                )
            )
        )

        val layers = arrayOf(rippleDrawable)

        // The content shape sits inside a LayerDrawable under a ripple in the theme's control
        // highlight color.
        background = RippleDrawable(
            colorStateList,
            LayerDrawable(layers),
            rippleMask
        )

        val appearanceAttr = getResourceIdAttr(
            context,
            attrs,
            R.attr.jallavoFillableItemStyle,
            R.style.Widget_Jallavo_FillableItem
        )

        binding.kdsFillableText.applyTextAppearance(appearanceAttr)
        isClickable = true
        isFocusable = true

        // The listener reads state at click time, so it sees FILL or EMPTY as of the last change.
        setOnClickListener {
            onButtonClickListener?.invoke(state, it)
        }

        // Runs once more after every field is assigned, so the first draw reflects the final
        // attribute values.
        updateState()
    }

    private fun setText(text: String) {
        binding.kdsFillableText.text = text
        this@JallavoFillableItem.text = text
    }

    /**
     * Restores the stored label, hides the subtext and returns to EMPTY.
     */
    fun reset() {
        state = FillState.EMPTY
        binding.kdsFillableText.text = text
        binding.kdsFillableSubtext.setVisible(false)
        updateState()
    }

    fun fill(title: String, subTitle: String) {
        state = FillState.FILL
        binding.kdsFillableText.text = title
        // A blank subtitle leaves the subtext view as it was.
        if (!subTitle.isBlank()) {
            binding.kdsFillableSubtext.setVisible(true)
            binding.kdsFillableSubtext.text = subTitle
        }
        updateState()
    }

    /**
     * Only the visible text changes. The stored label stays, so reset still restores the attribute
     * label.
     */
    fun setTitle(title: String) {
        state = FillState.EMPTY
        binding.kdsFillableText.text = title
        updateState()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        updateState()
    }

    /**
     * FILL paints both texts and both icon tints with brandNeutral100; EMPTY uses the attribute
     * text color and defaultTint. Each branch picks the action drawable for its state.
     */
    fun updateState() {
        refreshDrawableState()
        binding.kdsFillableStartIcon.setVisible(icon != null)
        if (state == FillState.FILL) {
            binding.kdsFillableActionIcon.setVisible(actionIconFill != null)
            binding.kdsFillableText.setTextColor(context.getStyledColor(R.attr.brandNeutral100))
            binding.kdsFillableSubtext.setTextColor(context.getStyledColor(R.attr.brandNeutral100))
            binding.kdsFillableStartIcon.imageTintList = ColorStateList.valueOf(context.getStyledColor(R.attr.brandNeutral100))
            binding.kdsFillableActionIcon.imageTintList = ColorStateList.valueOf(context.getStyledColor(R.attr.brandNeutral100))

            binding.kdsFillableStartIcon.setImageDrawable(icon)
            binding.kdsFillableActionIcon.setImageDrawable(actionIconFill)
        } else {
            binding.kdsFillableActionIcon.setVisible(actionIconEmpty != null)
            binding.kdsFillableText.setTextColor(defaultTextColor)
            binding.kdsFillableSubtext.setTextColor(defaultTextColor)
            binding.kdsFillableStartIcon.imageTintList = defaultTint
            binding.kdsFillableActionIcon.imageTintList = defaultTint

            binding.kdsFillableStartIcon.setImageDrawable(icon)
            binding.kdsFillableActionIcon.setImageDrawable(actionIconEmpty)
        }
        binding.kdsFillableProgress.setVisible(loading)
        // This must come after the branch above, which may have made the action icon visible.
        // While loading, the progress indicator replaces that icon.
        if (loading) binding.kdsFillableActionIcon.setVisible(false)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the single state merged below. When FILL, the array
        // includes state_checked, so checked entries in the background selector apply.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (state == FillState.FILL) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, with fixedHeight 120 px the height spec becomes EXACTLY 120, whatever the
        // parent offered; the width spec passes through unchanged.
        val heightSpec = if (fixedHeight != 0) {
            MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
