/*
 * Builds a styled button as a FrameLayout that inflates a view-binding layout holding start and
 * end icons, a text label, a badge and a progress view, and takes its look from the JallavoButton
 * styleable, the theme attribute and the default style. The init block reads attributes into
 * private fields, sizes and tints the icons, then builds a ripple background over a shape
 * drawable; onMeasure later uses maxHeight to fix the height. Child visibility is derived from
 * text, icon, iconGravity and state, and assigning state re-runs that derivation, so the state
 * assignment at the end of init is what leaves the first layout consistent.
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.ui.helpers.getDrawableAttr
import app.ui.helpers.getResourceIdAttr
import app.reseller.address.ClickHandler
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.applyTextAppearance
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import com.fedshi.res.R
import com.google.android.material.resources.MaterialResources
import com.google.android.material.ripple.RippleUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.design.databinding.KdsKubeButtonBinding

/**
 * The superclass receives the context returned by ThemeOverlayHelper.createThemeContext, and every
 * later getContext() call reads that context, not the dontUseThis argument.
 */
@SuppressLint("RestrictedApi")
class JallavoButton(
    dontUseThis: Context,
    attrs: AttributeSet?
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(
        dontUseThis,
        attrs,
        R.attr.jallavoButtonStyle,
        R.style.Widget_Jallavo_Button
    ),
    attrs,
    R.attr.jallavoButtonStyle
) {
    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * FrameLayout during property initialisation, before init runs; every setter below relies on
     * binding already existing.
     */
    private var binding: KdsKubeButtonBinding =
        KdsKubeButtonBinding
            .inflate(LayoutInflater.from(context), this, true)

    /**
     * Calling setOnClickListener only stores the listener here; the listener registered with the
     * framework stays the ClickHandler set in init.
     */
    @JvmField var onClickListener: View.OnClickListener? = null
    private var icon: Drawable? = null
    private var iconTint: ColorStateList? = null
    /**
     * Pixel size used as both width and height of each icon view; when the attribute is absent
     * init sets it to DEFAULT_ZERO, giving 0x0 icon views.
     */
    private var iconSize: Int = -1
    /**
     * Read from the style with default 1; updateIconVisibility shows the start icon for 1, the end
     * icon for 3, and neither for any other value.
     */
    private var iconGravity: Int = 0
    /**
     * Zero means onMeasure leaves the height spec alone; any other value becomes an exact height.
     */
    private var maxHeight: Int = 0
    private var strokeWidth: Int = 0
    private var strokeColor: ColorStateList? = null

    /**
     * Shows the start icon whenever the resource is non-zero, regardless of iconGravity; a later
     * state assignment re-derives visibility from icon and iconGravity and can hide it again.
     */
    @DrawableRes
    var startIcon: Int = 0
        set(value) {
            field = value
            binding.kdsButtonStartIcon.setImageResource(value)
            binding.kdsButtonStartIcon.setVisible(value != 0)
        }

    @DrawableRes
    var endIcon: Int = 0
        set(@DrawableRes value) {
            field = value
            binding.kdsButtonEndIcon.setImageResource(value)
            binding.kdsButtonEndIcon.setVisible(value != 0)
        }

    var text: String = ""
        set(value) {
            field = value
            binding.kdsButtonText.text = value
            binding.kdsButtonText.setVisible(value.isNotEmpty())
        }

    /**
     * The badge is hidden for an empty string and for the literal "0", so "0" hides it while "12"
     * shows it.
     */
    var bdage: String = ""
        set(value) {
            field = value
            binding.kdsButtonBadge.text = value
            binding.kdsButtonBadge.setVisible(field.isNotEmpty() && field != "0")
        }

    /**
     * LOADING hides both icons and the text and shows only the progress view; NORMAL restores text
     * and icon visibility from text, icon and iconGravity and hides the progress view.
     */
    var state: ButtonState = ButtonState.NORMAL
        set(value) {
            field = value
            if (state == ButtonState.LOADING) {
                binding.kdsButtonEndIcon.setVisible(false)
                binding.kdsButtonStartIcon.setVisible(false)
                binding.kdsButtonText.setVisible(false)
                binding.kdsButtonProgress.setVisible(true)
            } else {
                updateTextVisibility()
                updateIconVisibility()
                binding.kdsButtonProgress.setVisible(false)
            }
        }

    /**
     * Reads from the start icon only, and writes the same scale type to both icon views.
     */
    var iconScaleType: ImageView.ScaleType
        get() = binding.kdsButtonStartIcon.scaleType
        set(value) {
            binding.kdsButtonStartIcon.scaleType = value
            binding.kdsButtonEndIcon.scaleType = value
        }

    init {
        // Listed in the declaration order of ImageView.ScaleType, so the integer read from
        // attribute index 2 selects by position, for example 3 gives FIT_CENTER.
        val scaleTypes = arrayOf(
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE,
        )
        val themeAttrId = R.attr.jallavoButtonStyle
        val styleId = R.style.Widget_Jallavo_Button
        val a = getContext().obtainStyledAttributes(
            attrs, R.styleable.JallavoButton, themeAttrId,
            styleId
        )
        // Indexes are positions in R.styleable.JallavoButton. Assigning text runs its setter.
        text = a.getString(3) ?: ""
        isEnabled = a.getBoolean(0, true)
        iconSize = a.getDimensionPixelSize(7, DEFAULT_ZERO)
        icon = getDrawableAttr(
            context,
            a,
            5
        )
        iconTint = a.getColorStateList(8)
        // A missing attribute yields -1, which leaves the icon views' inflated scale type
        // unchanged.
        val index = a.getInt(2, -1)
        if (index >= 0) {
            iconScaleType = scaleTypes[index]
        }
        iconGravity = a.getInteger(6, 1)
        maxHeight = a.getDimensionPixelSize(
            4, resources.getDimensionPixelSize(
                R.dimen.btn_large_box_height
            )
        )
        strokeWidth = a.getDimensionPixelSize(10, 0)
        strokeColor = MaterialResources.getColorStateList(
            context,
            a,
            9
        )
        a.recycle()
        // setIcon puts the drawable into both image views and applies iconGravity, which is why
        // iconGravity is read before this call.
        setIcon(icon)
        binding.kdsButtonStartIcon.imageTintList = iconTint
        // The apply block reads the margins from the params still attached to the view before the
        // new params replace them, keeping inflated margins while changing the size; the cast
        // requires the icon's parent to use LinearLayout params.
        binding.kdsButtonStartIcon.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
            marginStart = (binding.kdsButtonStartIcon.layoutParams as LinearLayout.LayoutParams).marginStart
            marginEnd = (binding.kdsButtonStartIcon.layoutParams as LinearLayout.LayoutParams).marginEnd
            gravity = Gravity.CENTER
        }
        binding.kdsButtonEndIcon.imageTintList = iconTint
        binding.kdsButtonEndIcon.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
            marginStart = (binding.kdsButtonEndIcon.layoutParams as LinearLayout.LayoutParams).marginStart
            marginEnd = (binding.kdsButtonEndIcon.layoutParams as LinearLayout.LayoutParams).marginEnd
        }
        binding.kdsButtonText.text = text
        binding.kdsButtonText.setVisible(text.isNotEmpty())
        // With no text, both icons get fresh centered params without the copied margins, so a lone
        // icon has no side spacing.
        if (text.isEmpty()) {
            binding.kdsButtonStartIcon.layoutParams =
                LinearLayout.LayoutParams(iconSize, iconSize).apply {
                    gravity = Gravity.CENTER
                }
            binding.kdsButtonEndIcon.layoutParams =
                LinearLayout.LayoutParams(iconSize, iconSize).apply {
                    gravity = Gravity.CENTER
                }
        }

        // Create background
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder(context, attrs, themeAttrId, styleId).build()
        // A zero stroke width gives a filled shape tinted by the button background selector; a
        // non-zero width gives a transparent fill, so only the stroke in strokeColor is drawn.
        val background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setStroke(this@JallavoButton.strokeWidth.toFloat(), this@JallavoButton.strokeColor)
            if (this@JallavoButton.strokeWidth == 0) {
                setTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.kds_btn_bg_color_selector
                    )
                )
            } else {
                setTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            }
        }

        // Mask drawable that limits the ripple to the button's shape
        val temp = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(Color.WHITE)
        }
        // The highlight colour comes from the theme's colorControlHighlight and passes through the
        // Material ripple sanitiser before use.
        val rippleColor = RippleUtils.sanitizeRippleDrawableColor(
            ColorStateList.valueOf(
                getContext().getStyledColor(
                    R.attr.colorControlHighlight
                )
            )
        )
        // The shape sits in a LayerDrawable as the ripple content and the white shape is the mask,
        // so the ripple follows the background's corners.
        this.background = RippleDrawable(
            rippleColor,
            LayerDrawable(arrayOf<Drawable>(background)),
            temp
        )
        val typefaceTextAppearance = getResourceIdAttr(
            context, attrs, themeAttrId, styleId
        )
        binding.kdsButtonText.applyTextAppearance(typefaceTextAppearance)
        isClickable = true
        isFocusable = true
        // super is called directly because this class overrides setOnClickListener to only store
        // the listener.
        super.setOnClickListener(ClickHandler(this))
        state = ButtonState.NORMAL
    }

    enum class ButtonState {
        NORMAL,
        LOADING
    }

    private fun updateIconVisibility() {
        // With a null icon both views are hidden, even if startIcon or endIcon set a resource
        // earlier.
        if (icon != null) {
            // Icon gravity 1 shows the start icon, 3 shows the end icon
            binding.kdsButtonStartIcon.setVisible(iconGravity == 1)
            binding.kdsButtonEndIcon.setVisible(iconGravity == 3)
        } else {
            binding.kdsButtonStartIcon.setVisible(false)
            binding.kdsButtonEndIcon.setVisible(false)
        }
    }

    private fun updateTextVisibility() {
        binding.kdsButtonText.setVisible(text.isNotEmpty())
    }

    /**
     * Example: with maxHeight 144 px the height spec becomes EXACTLY 144 whatever the parent
     * offered; the width spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalHeightMeasureSpec = heightMeasureSpec
        if (maxHeight != 0) {
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
        binding.kdsButtonEndIcon.setImageDrawable(icon)
        binding.kdsButtonStartIcon.setImageDrawable(icon)
        updateIconVisibility()
    }

    /**
     * Loads the resource through AppCompatResources and then delegates, so both overloads end in
     * the same view updates.
     */
    fun setIcon(@DrawableRes icon: Int) {
        this.icon = AppCompatResources.getDrawable(context, icon)
        setIcon(this.icon)
    }

    fun setIconTint(iconTint: ColorStateList?) {
        this.iconTint = iconTint
        binding.kdsButtonStartIcon.imageTintList = iconTint
        binding.kdsButtonEndIcon.imageTintList = this.iconTint
    }

    /**
     * Maps true to LOADING and false to NORMAL through the state setter.
     */
    fun setLoading(isLoading: Boolean) {
        state = if (isLoading) ButtonState.LOADING else ButtonState.NORMAL
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

}
