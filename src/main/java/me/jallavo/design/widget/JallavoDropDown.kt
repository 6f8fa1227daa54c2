/*
 * Builds a drop-down field as a FrameLayout holding a full-size text view and an end-aligned arrow
 * image, both created in code rather than inflated. The text and hint come from the
 * JallavoDropDown styleable, the text appearance comes from getResourceIdAttr, and the view is
 * made clickable and focusable without a click listener of its own.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.helpers.getResourceIdAttr
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.applyTextAppearance
import com.fedshi.res.R

@SuppressLint("RestrictedApi")
class JallavoDropDown(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.jallavoDropDownStyle
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(
        context,
        attrs,
        defStyleAttr,
        R.style.Widget_Jallavo_DropDown
    ),
    attrs,
    defStyleAttr
) {


    /**
     * Both hint and text delegate to textView, which exists before init runs because its
     * initializer precedes the init block.
     */
    var hint: String
        get() = textView.hint.toString()
        set(value) {
            textView.hint = value
        }

    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }


    /**
     * Fills the parent in both directions with 16dp horizontal padding and centers its text
     * vertically.
     */
    private val textView: AppCompatTextView = AppCompatTextView(getContext()).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setPaddingRelative(resources.getDimensionPixelSize(R.dimen.padding16dp), 0, resources.getDimensionPixelSize(R.dimen.padding16dp), 0)
        gravity = Gravity.CENTER_VERTICAL
    }


    /**
     * Sized by textfield_icon_size, centered vertically at the end with a 16dp end margin.
     */
    private val arrowIcon: AppCompatImageView = AppCompatImageView(getContext()).apply {
        layoutParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen.textfield_icon_size),
            resources.getDimensionPixelSize(R.dimen.textfield_icon_size),
            Gravity.CENTER_VERTICAL or Gravity.END
        ).apply {
            marginEnd = resources.getDimensionPixelSize(R.dimen.margin16dp)
        }
        scaleType = ImageView.ScaleType.CENTER
    }


    init {
        val a =
                getContext().obtainStyledAttributes(
                        attrs, R.styleable.JallavoDropDown, defStyleAttr,
                        R.style.Widget_Jallavo_DropDown
                )
        val typefaceTextAppearance = getResourceIdAttr(
                getContext(), attrs, defStyleAttr,
                R.style.Widget_Jallavo_DropDown
        )
        // Index 0 is the text and index 1 the hint in R.styleable.JallavoDropDown; missing values
        // become empty strings.
        text = a.getString(0) ?: ""
        hint = a.getString(1) ?: ""
        a.recycle()

        textView.applyTextAppearance(typefaceTextAppearance)

        // Added before the arrow, so the FrameLayout draws the arrow on top of the text view.
        addView(textView)

        arrowIcon.setImageResource(R.drawable.ic_drop_down)
        addView(arrowIcon)

        isFocusable = true
        isClickable = true
    }

    /**
     * Provides the two-argument signature that LayoutInflater looks up when inflating the view
     * from XML.
     */
    constructor(dontUseThis: Context, attrs: AttributeSet?) : this(
            dontUseThis,
            attrs,
            R.attr.jallavoDropDownStyle
    )
}
