/*
 * Builds a form-field container that stacks a title, a horizontal input row and an error line, and
 * moves supported text, phone, dropdown and PIN children into that row beside a start and an end
 * icon button. The constructor reads styled attributes into sizes, stroke widths and colours. It
 * then builds a ripple drawable whose inner shape carries the stroke, and most fields share it as
 * the row background. updateBoxBackground picks the stroke from error text first, then focus.
 * Showing or hiding an icon re-pads the text field through updateTextFieldPadding.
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
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import com.fedshi.res.R
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import app.attrs.Styleables
import app.ui.helpers.getDrawableAttr
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.applyTextAppearance
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import app.ui.helpers.dpToPx
import app.ui.listeners.InputIconClickListener

import me.jallavo.design.databinding.KdsKubeInputlayoutIconBinding

/**
 * The superclass receives a theme-overlaid context built from the raw constructor argument, so
 * every later use of context in the class, including inflation and attribute reads, sees the
 * overlay. The default style comes from jallavoInputLayoutStyle, with Widget_Jallavo_InputLayout
 * as the fallback.
 */
@SuppressLint("RestrictedApi")
public class JallavoInputLayout @JvmOverloads constructor(
    dontUseThis: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.jallavoInputLayoutStyle,
) :
    LinearLayout(
        ThemeOverlayHelper.createThemeContext(
            dontUseThis,
            attrs,
            defStyleAttr,
            R.style.Widget_Jallavo_InputLayout
        ),
        attrs,
        defStyleAttr
    ) {

    public companion object {
        public const val DEFAULT_STYLE_FLAG = 0
    }

    /**
     * Built once in init from the same attrs and styles as the view, and used by every
     * MaterialShapeDrawable that createRippleBackground makes, so all box layers share one
     * outline.
     */
    private val shapeAppearance: ShapeAppearanceModel

    /**
     * Ripple whose content layer holds the stroked shape reached by getMaterialBackground; it is
     * replaced whole each time createRippleBackground runs and handed to the input row when a
     * field is added.
     */
    private lateinit var boxBackground: RippleDrawable

    /**
     * A non-null list rebuilds boxBackground with the current stroke and shape; null only clears
     * the field and keeps the old drawable.
     */
    public var boxBackgroundColor: ColorStateList? = null
        set(value) {
            field = value
            if (value != null) {
                boxBackground = createRippleBackground()
            }
        }

    private lateinit var titleView: AppCompatTextView

    private lateinit var inputContainer: LinearLayout

    private lateinit var errorView: AppCompatTextView

    private lateinit var startIconButton: JallavoButton
    /**
     * Null hides the start button with GONE so it takes no space; tint and size are applied
     * separately in init.
     */
    public var startIcon: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                startIconButton.visibility = View.VISIBLE
                startIconButton.setIcon(value)
            } else {
                startIconButton.visibility = View.GONE
            }
        }
    /**
     * Overwritten in init by the attribute value, which defaults to 0; 0 leaves the button at
     * WRAP_CONTENT.
     */
    private var startIconSize: Int = -1
    private var startIconTint: ColorStateList? = null

    private lateinit var endIconButton: JallavoButton
    public var endIcon: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                endIconButton.visibility = View.VISIBLE
                endIconButton.setIcon(value)
            } else {
                endIconButton.visibility = View.GONE
            }
        }

    private var endIconSize: Int = -1
    private var endIconTint: ColorStateList? = null

    /**
     * Zero means no fixed height; otherwise init gives the input row exactly this height, and a
     * multiline field sets it back to WRAP_CONTENT.
     */
    private var containerMinHeight = 0

    /**
     * Pixel widths for the default, focused and error strokes chosen by updateBoxBackground, each
     * defaulting to 0.
     */
    private var strokeWidth = 0
    private var focusedStrokeWidth = 0
    private var errorStrokeWidth = 0

    /**
     * Depends on createRippleBackground's nesting: ripple layer 0 is a LayerDrawable whose layer 0
     * is the stroked shape; any change to that nesting makes these casts throw ClassCastException.
     */
    private fun getMaterialBackground(): MaterialShapeDrawable {
        return (boxBackground.getDrawable(0) as LayerDrawable).getDrawable(0) as MaterialShapeDrawable
    }

    /**
     * errorColor and activatedColor come from theme attributes and strokeColor from the layout
     * attribute; a stateful background list may replace the last two in init.
     */
    private var errorColor = Color.TRANSPARENT
    private var activatedColor = Color.TRANSPARENT
    private var strokeColor = Color.TRANSPARENT

    public var onStartIconClickListener: ((View) -> Unit)? = null
    public var onEndIconClickListener: ((View) -> Unit)? = null
    /**
     * Has no backing field; reads and writes go straight to titleView, which is hidden while the
     * text is empty, so titleView must exist before the first set.
     */
    public var title: String
        set(value) {
            titleView.text = value
            titleView.setVisible(value.isNotEmpty())
        }
        get() = titleView.text.toString()
    /**
     * Every set also repaints the stroke as unfocused, so a focused field shows the default stroke
     * after its error is cleared until updateBoxBackground(true) is called again.
     */
    public var errorText: String = ""
        set(value) {
            field = value
            errorView.text = value
            updateErrorVisibility()
            updateBoxBackground(isFocused = false)
        }

    private var titleTextAppearance: Int = 0
    private var errorTextAppearance: Int = 0

    /**
     * Content is a shape carrying the current stroke and tinted with boxBackgroundColor. The mask
     * is a white shape of the same outline, which keeps the ripple inside the box, and the ripple
     * colour is the theme highlight. strokeWidth, strokeColor and boxBackgroundColor are read at
     * call time, so an early call keeps whatever values they held then.
     */
    public fun createRippleBackground(): RippleDrawable {
        val shapeDrawable = MaterialShapeDrawable(shapeAppearance).apply {
            setStroke(strokeWidth.toFloat(), strokeColor)
            setTintList(boxBackgroundColor)
        }

        val backgroundDrawable = MaterialShapeDrawable(shapeAppearance).apply {
            setTint(Color.WHITE)
        }

        val rippleColor = com.google.android.material.ripple.RippleUtils.sanitizeRippleDrawableColor(
            ColorStateList.valueOf(
                context.getStyledColor(R.attr.colorControlHighlight)
            )
        )

        // Wrapping the shape in a LayerDrawable puts it at the fixed index that
        // getMaterialBackground reads.
        return RippleDrawable(rippleColor, LayerDrawable(arrayOf(shapeDrawable)), backgroundDrawable)
    }

    /**
     * Child views are created before attributes are read so that the startIcon, endIcon, title and
     * errorText setters called below find their views ready.
     */
    init {
        boxBackground = createRippleBackground()

        titleView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // Not attached yet; it joins inputContainer later, after the start button, giving the row
        // order start, field, end.
        endIconButton = KdsKubeInputlayoutIconBinding.inflate(
            LayoutInflater.from(context), this, false
        ).root.apply {
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginEnd = context.resources.getDimensionPixelSize(R.dimen.margin16dp)
                }
        }

        startIconButton = KdsKubeInputlayoutIconBinding.inflate(
            LayoutInflater.from(context), this, false
        ).root.apply {
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = context.resources.getDimensionPixelSize(R.dimen.margin16dp)
                }
        }

        inputContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
        }

        errorView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        orientation = VERTICAL

        // Raw indices below refer to Styleables.JALLAVO_INPUT_LAYOUT
        val attributes = context.obtainStyledAttributes(
            attrs,
            Styleables.JALLAVO_INPUT_LAYOUT,
            defStyleAttr,
            R.style.Widget_Jallavo_InputLayout
        )

        shapeAppearance = ShapeAppearanceModel.builder(
            this.context,
            attrs,
            defStyleAttr,
            R.style.Widget_Jallavo_InputLayout
        ).build()

        endIconSize = attributes.getDimensionPixelSize(9, 0)
        endIcon = getDrawableAttr(context, attributes, 8)
        endIconTint =
            attributes.getColorStateList(10)

        startIconSize = attributes.getDimensionPixelSize(14, 0)
        startIcon = getDrawableAttr(context, attributes, 13)
        startIconTint =
            attributes.getColorStateList(15)

        title = attributes.getString(16) ?: ""
        // Index 0 is a boolean defaulting to true; false dims only the title, to 0.4 alpha.
        titleView.alpha = if (attributes.getBoolean(0, true)) 1.0f else 0.4f
        // Runs the errorText setter, so a stroke is painted before the widths are read; the last
        // call in init repaints it.
        errorText = attributes.getString(12) ?: ""

        // Each text appearance id comes from its own TypedArray, which is recycled at once, and is
        // -1 when the attribute is absent.
        titleTextAppearance = context.obtainStyledAttributes(
            attrs, Styleables.JALLAVO_INPUT_LAYOUT, defStyleAttr,
            R.style.Widget_Jallavo_InputLayout
        ).let { typedArray ->
            val resourceId = typedArray.getResourceId(17, -1)
            typedArray.recycle()
            resourceId
        }
        errorTextAppearance = context.obtainStyledAttributes(
            attrs, Styleables.JALLAVO_INPUT_LAYOUT, defStyleAttr,
            R.style.Widget_Jallavo_InputLayout
        ).let { typedArray ->
            val resourceId = typedArray.getResourceId(11, -1)
            typedArray.recycle()
            resourceId
        }
        // Falls back to the large button box height dimension when the attribute is missing.
        containerMinHeight = attributes.getDimensionPixelSize(
            2,
            resources.getDimensionPixelSize(R.dimen.btn_large_box_height)
        )
        strokeWidth =
            attributes.getDimensionPixelSize(5, 0)
        focusedStrokeWidth =
            attributes.getDimensionPixelSize(7, 0)
        errorStrokeWidth =
            attributes.getDimensionPixelSize(6, 0)

        errorColor = context.getStyledColor(R.attr.colorError)
        activatedColor = context.getStyledColor(R.attr.colorControlActivated)
        strokeColor =
            attributes.getColor(3, Color.TRANSPARENT)
        // Runs the setter, so boxBackground is rebuilt with the strokes just read; the dark
        // selector resource is used when the attribute yields no list.
        boxBackgroundColor = MaterialResources.getColorStateList(
            this.context,
            attributes,
            1
        ) ?: ContextCompat.getColorStateList(this.context, R.color.kds_inputlayout_dark_bg_color_selector)
        attributes.recycle()

        // Only a stateful list replaces colours: strokeColor takes its default colour and
        // activatedColor its focused-and-enabled colour, each only while it still equals -1. A
        // plain list leaves both as read.
        boxBackgroundColor?.let {
            if (it.isStateful) {
                strokeColor =
                    if (strokeColor == -1) it.defaultColor else strokeColor
                activatedColor = if (activatedColor == -1) {
                    it.getColorForState(
                        intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
                        -1
                    )
                } else {
                    activatedColor
                }
            }
        }

        titleView.setPaddingRelative(
            resources.getDimensionPixelSize(R.dimen.padding16dp),
            0,
            0,
            0
        )
        titleView.applyTextAppearance(titleTextAppearance)
        // This addView passes through the override below, where these types fall to the else
        // branch, so title, row and error line stack in that order.
        addView(titleView)

        if (containerMinHeight != 0) {
            inputContainer.updateLayoutParams {
                height = containerMinHeight
            }
        }

        // Built again after strokeColor may have changed above, so the instance that addView hands
        // to fields has the final stroke colour.
        boxBackground = createRippleBackground()
        addView(inputContainer)

        // Size 0 keeps the WRAP_CONTENT params from inflation; any other size makes the button a
        // square of that many pixels.
        startIconButton.apply {
            setIconTint(startIconTint)
            if (startIconSize != 0) {
                updateLayoutParams {
                    height = startIconSize
                    width = startIconSize
                }
            }
        }
        endIconButton.apply {
            setIconTint(endIconTint)
            if (endIconSize != 0) {
                updateLayoutParams {
                    height = endIconSize
                    width = endIconSize
                }
            }
        }

        // Both buttons get the same listener type, told apart by the second argument.
        startIconButton.setOnClickListener(InputIconClickListener(this, 0))
        endIconButton.setOnClickListener(InputIconClickListener(this, 1))
        // Added in this order so that index 1, used by addView, falls between the two buttons.
        inputContainer.addView(startIconButton)
        inputContainer.addView(endIconButton)

        errorView.text = errorText
        errorView.applyTextAppearance(errorTextAppearance)
        addView(errorView)

        // Final pass after every attribute is read: error visibility, title visibility and the
        // unfocused stroke.
        updateErrorVisibility()
        titleView.setVisible(title.isNotEmpty())
        updateBoxBackground(isFocused = false)
    }

    /**
     * Routes each supported field into inputContainer rather than this vertical layout, ignoring
     * the given index and params; other views go to super. Text, multiline, phone and dropdown
     * fields land at index 1 between the icons and share boxBackground as the row background.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // JallavoMultilineTextField must be matched before JallavoTextField, which it extends.
        when (child) {
            is JallavoMultilineTextField -> {
                child.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0.9f
                    )

                inputContainer.background = boxBackground
                inputContainer.addView(child, 1)

                // A multiline field must grow to its three lines, so any fixed row height goes
                // back to WRAP_CONTENT.
                if (containerMinHeight != 0) {
                    inputContainer.updateLayoutParams {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                endIconButton.setVisible(false)
                startIconButton.setVisible(false)
            }

            is JallavoTextField -> {
                inputContainer.background = boxBackground

                child.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0.9f
                    )

                // Padding follows icon visibility at the moment the field is added; later icon
                // changes re-pad only through setStartIconVisibility or setEndIconVisibility.
                updateTextFieldPadding(child)

                inputContainer.addView(child, 1)
            }

            is JallavoPhoneTextField -> {
                inputContainer.background = boxBackground

                child.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0.9f
                    )

                inputContainer.addView(child, 1)
            }

            is JallavoDropDown -> {
                inputContainer.background = boxBackground

                child.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0.9f
                    )

                inputContainer.addView(child, 1)
                endIconButton.setVisible(false)
            }

            is JallavoPinTextField -> {
                // A PIN field is centred in its own FrameLayout at index 0, ahead of both icons,
                // which are hidden. It gets its own ripple and the row background is left unset.
                // updateBoxBackground finds the field again only through this exact nesting.
                val layout = FrameLayout(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0.9f
                        )
                }
                child.layoutParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                child.setDefaultMaterialBackground(createRippleBackground())
                layout.addView(child)
                inputContainer.addView(layout, 0)

                endIconButton.setVisible(false)
                startIconButton.setVisible(false)
            }

            else -> super.addView(child, index, params)
        }
    }

    /**
     * Trims before testing, so error text made only of spaces keeps the line hidden, while
     * updateBoxBackground tests the untrimmed text.
     */
    public fun updateErrorVisibility() {
        errorView.setVisible(errorText.trim().isNotEmpty())
    }

    /**
     * Error wins over focus. With errorText "Required" and isFocused true, the stroke uses
     * errorStrokeWidth and errorColor; with empty text and isFocused true, focusedStrokeWidth and
     * activatedColor; otherwise the default pair. Only the stroke of the current boxBackground
     * changes.
     */
    public fun updateBoxBackground(isFocused: Boolean) {
        when {
            errorText.isNotEmpty() -> getMaterialBackground().setStroke(
                errorStrokeWidth.toFloat(),
                errorColor
            )

            isFocused -> getMaterialBackground().setStroke(
                focusedStrokeWidth.toFloat(),
                activatedColor
            )

            else -> getMaterialBackground().setStroke(
                strokeWidth.toFloat(),
                strokeColor
            )
        }

        // A PIN row has no shared background, so the restyled boxBackground is passed to the field
        // inside the FrameLayout that addView created.
        if (inputContainer.childCount > 0 &&
            inputContainer.getChildAt(0) is FrameLayout &&
            (inputContainer.getChildAt(0) as FrameLayout).childCount > 0 &&
            (inputContainer.getChildAt(0) as FrameLayout).getChildAt(0) is JallavoPinTextField
        ) {
            (inputContainer.getChildAt(0) as FrameLayout).getChildAt(0)
                .let { it as JallavoPinTextField }
                .setUpdatedMaterialBackground(boxBackground)
        }
    }

    /**
     * A visible icon leaves 8dp beside the text, and without one the field's own inner padding
     * applies. For example, a visible start icon and a hidden end icon give start 8dp and end
     * textFieldInnerPaddingEnd. Top and bottom come from the field view, not from its editText.
     */
    public fun updateTextFieldPadding(view: JallavoTextField) {
        val paddingStart = if (startIconButton.visibility == View.VISIBLE) {
            8.dpToPx()
        } else {
            view.textFieldInnerPaddingStart
        }
        val paddingEnd =
            if (endIconButton.visibility == View.VISIBLE) 8.dpToPx()
            else view.textFieldInnerPaddingEnd

        view.editText.setPaddingRelative(
            paddingStart,
            view.paddingTop,
            paddingEnd,
            view.paddingBottom
        )
    }

    /**
     * True only while the end button's state is LOADING; setting passes the flag to the button.
     */
    public var endIconViewLoading: Boolean
        get() = endIconButton.state == JallavoButton.ButtonState.LOADING
        set(value) {
            endIconButton.setLoading(value)
        }

    public fun setEndIconVisibility(visible: Boolean) {
        endIconButton.setVisible(visible)
        // Only the first JallavoTextField in the container is re-padded.
        inputContainer.children.filterIsInstance(JallavoTextField::class.java).firstOrNull()
            ?.let { updateTextFieldPadding(it) }
    }

    public fun setStartIconVisibility(visible: Boolean) {
        startIconButton.setVisible(visible)
        // filterIsInstance also matches the JallavoMultilineTextField subclass, so a multiline
        // field is re-padded here as well.
        inputContainer.children.filterIsInstance(JallavoTextField::class.java).firstOrNull()
            ?.let { updateTextFieldPadding(it) }
    }

    public var startIconViewLoading: Boolean
        get() = startIconButton.state == JallavoButton.ButtonState.LOADING
        set(value) {
            startIconButton.setLoading(value)
        }
}
