/*
 * Turns the single-line text field it extends into a fixed three-line text box. It builds a
 * theme-overlaid context for the multiline style and passes that style attribute to the parent
 * constructor. It then rewrites the inner editText's line count, input type, gravity and padding.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo

import com.fedshi.res.R

import app.attrs.Styleables
import app.ui.helpers.ThemeOverlayHelper

@SuppressLint("RestrictedApi")
public class JallavoMultilineTextField(dontUseThis: Context, attrs: AttributeSet?) :
    JallavoTextField(
        ThemeOverlayHelper.createThemeContext(
            dontUseThis,
            attrs,
            R.attr.jallavoMultilineTextFieldStyle,
            R.style.Widget_Jallavo_MultilineTextField
        ),
        attrs,
        R.attr.jallavoMultilineTextFieldStyle
    ) {

    init {
        // Obtains and recycles the attributes without reading any index.
        context.obtainStyledAttributes(
            attrs,
            Styleables.JALLAVO_MULTILINE_TEXT_FIELD,
            R.attr.jallavoMultilineTextFieldStyle,
            R.style.Widget_Jallavo_MultilineTextField
        ).recycle()
        // Runs after the JallavoTextField constructor, so these settings override its single-line
        // setup.
        editText.apply {
            isSingleLine = false
            // With no IME action, the Enter key inserts a line break instead of submitting.
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_CLASS_TEXT

            // setLines and maxLines both at 3 keep the box exactly three lines tall; longer text
            // scrolls inside it.
            setLines(3)
            maxLines = 3
            gravity = Gravity.TOP or Gravity.START

            // Uses 16dp on all four sides, replacing whatever padding was set before.
            setPaddingRelative(
                context.resources.getDimensionPixelSize(R.dimen.padding16dp),
                context.resources.getDimensionPixelSize(R.dimen.padding16dp),
                context.resources.getDimensionPixelSize(R.dimen.padding16dp),
                context.resources.getDimensionPixelSize(R.dimen.padding16dp)
            )
        }
    }
}
