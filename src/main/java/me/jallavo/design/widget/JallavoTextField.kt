/*
 * Wraps a single-line EditText in a FrameLayout and exposes its text, hint, padding, input type
 * and typeface through the wrapper. The constructor themes the context, builds the EditText and
 * copies the styled attributes onto it. It then applies a text appearance, hooks listeners and
 * adds the EditText as the only child. After every edit the full text flows out through
 * textChangedCallback. The text and hint accessors read and write the EditText directly, so they
 * work only once the constructor has assigned editText.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.fedshi.res.R
import com.google.android.material.resources.TextAppearance
import app.ui.helpers.getResourceIdAttr
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.applyTextAppearance
import app.ui.helpers.setTextIfChanged
import app.ui.listeners.DoneActionListener

@SuppressLint("RestrictedApi")
open class JallavoTextField : FrameLayout {

    /**
     * Created in the constructor before any attribute is applied, because the text and hint
     * setters below write straight into it.
     */
    val editText: EditText

    var onDoneClickedCallback: (() -> Unit)? = null
    /**
     * Called from afterTextChanged with the full current text, including changes made through the
     * text property or setText, not only typing.
     */
    var textChangedCallback: ((String) -> Unit)? = null

    var text: String
        set(value) = editText.setTextIfChanged(value)
        get() = editText.text.toString()

    var hint: String
        set(value) {
            editText.hint = value
        }
        get() = editText.hint.toString()

    val textFieldInnerPaddingEnd: Int
        get() = editText.paddingEnd

    val textFieldInnerPaddingStart: Int
        get() = editText.paddingStart

    /**
     * Falls back to the jallavoTextFieldStyle theme attribute as the default style.
     */
    constructor(dontUseThis: Context, attrs: AttributeSet?) : this(
        dontUseThis, attrs,
        R.attr.jallavoTextFieldStyle
    )

    constructor(
        dontUseThis: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        ThemeOverlayHelper.createThemeContext(
            dontUseThis,
            attrs,
            defStyleAttr,
            R.style.Widget_Jallavo_TextField
        ), attrs, defStyleAttr
    ) {
        editText = EditText(
            context
        ).apply {
            layoutParams = LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
            // The null background leaves any box drawing to the surrounding layout; the 16dp start
            // and end padding is what textFieldInnerPaddingStart and textFieldInnerPaddingEnd
            // report.
            background = null
            setPaddingRelative(
                context.resources.getDimensionPixelSize(R.dimen.padding16dp),
                0,
                context.resources.getDimensionPixelSize(R.dimen.padding16dp),
                0
            )
            maxLines = 1
            isSingleLine = true
        }

        // Attribute indices are positions in R.styleable.JallavoTextField: 0 enabled, 1 gravity, 2
        // text, 3 hint, 4 max length, 5 input type, 6 text direction, 7 text alignment. Reordering
        // the styleable shifts them.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.JallavoTextField,
            defStyleAttr, R.style.Widget_Jallavo_TextField
        )

        val textAppearanceResId = getResourceIdAttr(
            context, attrs,
            defStyleAttr, R.style.Widget_Jallavo_TextField
        )

        // NO_ID is -1 and marks an absent attribute: a missing gravity, alignment or direction
        // leaves the EditText default untouched instead of overwriting it.
        val gravity = attributes.getInt(1, NO_ID)
        if (gravity != NO_ID) {
            editText.gravity = gravity
        }


        val textAlign = attributes.getInt(7, NO_ID)
        if (textAlign != NO_ID) {
            editText.textAlignment = textAlign
        }

        val textDirection = attributes.getInt(6, NO_ID)
        if(textDirection != NO_ID) {
            editText.textDirection = textDirection
        }

        text = attributes.getString(2) ?: ""
        hint = attributes.getString(3) ?: ""
        editText.isEnabled = attributes.getBoolean(0, true)
        // Replaces any existing filters; with no max length attribute the limit is Int.MAX_VALUE,
        // which in practice allows any length.
        editText.filters =
            arrayOf(InputFilter.LengthFilter(attributes.getInt(4, Int.MAX_VALUE)))
        editText.setText(text)
        editText.hint = hint
        // Defaults to plain text when no input type attribute is set.
        editText.inputType = attributes.getInt(5, InputType.TYPE_CLASS_TEXT)
        // Recycled before applyTextAppearance, which works from the resource id already read and
        // needs nothing more from the typed array.
        attributes.recycle()
        editText.applyTextAppearance(textAppearanceResId)
        editText.run {
            onFocusChangeListener = OnFocusChangeListener { _, _ ->
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    textChangedCallback?.invoke(s.toString())
                }
            })
            // The listener is given this wrapper rather than the inner EditText.
            setOnEditorActionListener(DoneActionListener(this@JallavoTextField))
        }
        addView(
            editText
        )
    }

    fun setImeOption(imeOption: Int) {
        editText.imeOptions = imeOption
    }

    fun setInputType(newInputType: Int) {
        editText.apply {
            // The cursor is read before and restored after, so switching type, for example to a
            // password type, keeps the caret where the user left it.
            val cursorPosition = selectionStart
            inputType = newInputType
            setSelection(cursorPosition)
        }
    }

    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    fun setTextAppearanceId(@StyleRes textAppearance: Int) {
        editText.applyTextAppearance(textAppearance)
    }

    /**
     * An id of 0 or below leaves the current typeface; the alignment is reset to text start in
     * either case.
     */
    fun setTypeFaceByAppearanceID(@StyleRes appearanceID: Int) {
        editText.apply {
            if (appearanceID > 0) {
                typeface =
                    TextAppearance(context, appearanceID).getFont(context)
            }

            textAlignment = TEXT_ALIGNMENT_TEXT_START
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
