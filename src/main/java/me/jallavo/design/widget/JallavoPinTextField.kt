package me.jallavo.design.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.fedshi.res.R
import app.reseller.address.ClickHandler
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.dpToPx
import app.ui.helpers.requestFocusWhenAttached
import app.ui.listeners.DeferredAction
import app.ui.listeners.PinTextWatcher
import app.ui.listeners.PinTouchListener
import app.ui.helpers.getResourceIdAttr
import com.google.android.material.resources.TextAppearance
import java.util.regex.Pattern

/**
 * A custom view that provides a PIN code input field with configurable number of digits.
 *
 * This view extends LinearLayout and contains multiple EditText fields to accept PIN code input.
 * It handles navigation between fields, input validation, and provides event callbacks for
 * pin entry completion.
 */
class JallavoPinTextField(
    dontUseThis: Context,
    attrs: AttributeSet?,
) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(
        dontUseThis,
        attrs,
        R.attr.jallavoPinFieldStyle,
        R.style.Widget_Jallavo_PinTextField
    ),
    attrs,
    R.attr.jallavoPinFieldStyle
), View.OnFocusChangeListener, View.OnKeyListener {
    /**
     * Interface to receive events from the PIN view.
     */
    interface PinViewEventListener {
        /**
         * Called when every PIN field has been filled.
         *
         * @param currentField The JallavoPinTextField that reported the event.
         * @param enteredByUser True if the PIN was typed into the fields,
         *                      false if it was set programmatically via the value setter.
         */
        fun onPinEntered(currentField: JallavoPinTextField, enteredByUser: Boolean)
    }

    /**
     * Set on delete so the focus change that follows is accepted as is, instead of being
     * redirected to the first empty field.
     */
    @JvmField
    var backspacePressed = false
    /**
     * Lets backspace in the full last field clear that field instead of moving focus back.
     */
    private var lastFieldFilled = false
    /**
     * True while the value setter writes fields, so handleTextChanged does not report those writes
     * as user entry.
     */
    private var settingValue = false

    /**
     * The list of EditText fields that make up the PIN input.
     */
    @JvmField
    val pinEditTexts: MutableList<EditText> = mutableListOf()
    private var eventListener: PinViewEventListener? = null
    @JvmField var clickListener: View.OnClickListener? = null
    private var pinBackground: Drawable? = null

    /**
     * The EditText that currently has focus.
     */
    private var focusedEditText: EditText? = null

    /**
     * The number of PIN digits (EditText fields) in this view.
     */
    private var pinLength: Int = 4
    private var textSize: Float = 12f
    /**
     * The width of each PIN input field in pixels.
     */
    private var fieldWidth = dpToPx(50)

    /**
     * The height of each PIN input field in pixels.
     */
    private var fieldHeight = dpToPx(50)

    /**
     * The spacing between PIN input fields in pixels.
     */
    private var fieldSpacing = dpToPx(8)

    /**
     * Whether requestFirstFocus focuses the first field.
     */
    private var autoFocusFirst = true

    /**
     * Whether the fields show a cursor and take focus directly instead of following the entry order.
     */
    private var readOnly = false
    private var typeface : Typeface? = null

    /**
     * Initializes the view with the given attributes.
     */
    init {
        // This is the theme-overlay context passed to super, not dontUseThis.
        val context = context
        // Remove any existing views
        removeAllViews()
        // LinearLayout skips its own drawing by default; this turns drawing back on.
        setWillNotDraw(false)
        // Read attributes from XML
        if (attrs != null) {
            // Without attrs the defaults stay: 4 fields, 50dp by 50dp, 8dp spacing and a 12px text
            // size. No default style resource is passed here.
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.JallavoPinTextField,
                R.attr.jallavoPinFieldStyle,
                0
            )

            pinLength = styledAttributes.getInt(
                3,
                pinLength
            )

            fieldHeight = styledAttributes.getDimensionPixelSize(
                2,
                fieldHeight
            )

            fieldWidth = styledAttributes.getDimensionPixelSize(
                4,
                fieldWidth
            )

            // Fractional pixels are truncated, so 8.75px becomes 8.
            fieldSpacing = styledAttributes.getDimension(
                5, fieldSpacing.toFloat()
            ).toInt()

            readOnly = styledAttributes.getBoolean(
                0,
                readOnly
            )

            autoFocusFirst = styledAttributes.getBoolean(
                1,
                autoFocusFirst
            )
            val textAppearance = getResourceIdAttr(
                context, attrs, R.attr.jallavoPinFieldStyle,
                R.style.Widget_Jallavo_PinTextField
            )
            val ta = TextAppearance(context, textAppearance)
            // Apply text size and font from the text appearance
            this.textSize = ta.textSize
            typeface = ta.getFont(context)

            styledAttributes.recycle()
        }
        // Default styling
        layoutDirection = LAYOUT_DIRECTION_LTR
        orientation = HORIZONTAL
        // Create input fields for the PIN
        removeAllViews()
        pinEditTexts.clear()
        // A pinLength of 0 or less creates no fields. The guards in value and requestFirstFocus
        // cover that case.
        for (i in 0 until pinLength) {
            val pinEditText = AppCompatEditText(context)
            pinEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            pinEditText.typeface = typeface
            // Keeps the list index equal to the child index and to the tag set below.
            pinEditTexts.add(i, pinEditText)
            addView(pinEditText)
            val isLastField = i == pinLength - 1
            // Set layout parameters
            val params = LayoutParams(fieldWidth, fieldHeight)
            // The last field has no end margin, so 4 fields need 4×50dp + 3×8dp = 224dp.
            params.marginEnd = if (isLastField) 0 else fieldSpacing

            pinEditText.filters = arrayOf(InputFilter.LengthFilter(1))
            pinEditText.setLayoutParams(params)
            pinEditText.isFocusable = true
            pinEditText.gravity = Gravity.CENTER
            pinEditText.isCursorVisible = readOnly

            // Unless readOnly is set, fields are not clickable and touches go to PinTouchListener.
            if (!readOnly) {
                pinEditText.isClickable = false
                pinEditText.setOnTouchListener(PinTouchListener(this))
            }

            pinEditText.setPadding(0, 0, 0, 0)
            pinEditText.tag = i
            pinEditText.inputType = InputType.TYPE_CLASS_NUMBER
            pinEditText.addTextChangedListener(PinTextWatcher(this))
            pinEditText.onFocusChangeListener = this
            pinEditText.setOnKeyListener(this)
        }
        // Calls super because this class's setOnClickListener override only stores the listener.
        super.setOnClickListener(ClickHandler(this))
        updateFocusState()
    }

    /**
     * Handles text changes in the PIN input fields.
     * This method is called when the user types in any PIN field.
     *
     * @param charSequence The current text in the field.
     */
    fun handleTextChanged(charSequence: CharSequence?) {
        if (charSequence != null) {
            // If one character was added and we have a focused field
            if (charSequence.length == 1 && this.focusedEditText != null) {
                // Get the current index
                val currentFocusIndex = this.indexOfCurrentFocus
                // If this isn't the last field, schedule moving focus to next field
                if (currentFocusIndex < this.pinLength - 1) {
                    // Posting runs the action after the current text-change dispatch has returned,
                    // not inside it.
                    this.postDelayed(
                        DeferredAction(
                            this,
                            currentFocusIndex
                        ), 1
                    )
                }
                // If we're on the last field
                if (currentFocusIndex == this.pinLength - 1 || currentFocusIndex == this.pinLength - 1) {
                    lastFieldFilled = true
                }
                // If character was deleted (backspace pressed)
            } else if (charSequence.isEmpty()) {
                // Get the current index
                val currentFocusIndex = this.indexOfCurrentFocus

                // Marks the delete so the focus change it may cause is not redirected.
                backspacePressed = true
                // Clear the current field if it has content
                if (currentFocusIndex >= 0 && pinEditTexts[currentFocusIndex].text.isNotEmpty()) pinEditTexts[currentFocusIndex].setText(
                    ""
                )
            }

            // Check if PIN is complete
            if (pinLength > 0) {
                // Reports on every text change that leaves all fields filled, not only the first
                // time the PIN completes.
                for (i in 0 until pinLength) {
                    // If a field is empty, PIN is not complete
                    if (pinEditTexts[i].text.isEmpty()) break

                    val fieldIndex = i + 1
                    // If all fields are filled and no value is being set programmatically,
                    // notify listener that PIN entry is complete
                    if (!settingValue && fieldIndex == this.pinLength) {
                        if (this.eventListener != null) this.eventListener!!.onPinEntered(
                            this,
                            true
                        )
                    }
                }
            }
            updateFocusState()
        }
    }

    /**
     * Also -1 when the stored field is not one of pinEditTexts, since setCurrentFocus accepts any
     * EditText.
     */
    private val indexOfCurrentFocus: Int
        /**
         * Gets the index of the currently focused field
         *
         * @return The index of the currently focused field or -1 if no field is focused.
         */
        get() {
            val fieldCurrentlyFocused = focusedEditText ?: return -1
            return this.pinEditTexts.indexOf(fieldCurrentlyFocused)
        }

    /**
     * Requests focus on the first PIN field if autoFocusFirst is true.
     */
    fun requestFirstFocus() {
        if (this.autoFocusFirst && this.pinEditTexts.size > 0) pinEditTexts[0].requestFocusWhenAttached()
    }

    /**
     * Walks the PIN fields for the current focus index; no field state is changed here.
     */
    private fun updateFocusState() {
        val currentFocusIndex = indexOfCurrentFocus
        val maxIndex = pinEditTexts.size - 1

        if (maxIndex >= 0) {
            for (i in 0..maxIndex) {
                val pinField = pinEditTexts[i]
            }
        }
    }

    /**
     * Notifies any parent JallavoInputLayout that the focus state has changed.
     *
     * This method is used to update visual styling in the parent input layout.
     *
     * @param hasFocus Whether this field has focus.
     */
    fun notifyInputLayoutFocus(hasFocus: Boolean) {
        if (this.parent is FrameLayout) {
            val parentView = this.parent as FrameLayout
            // Looks three levels up: a FrameLayout parent, one more view, then the
            // JallavoInputLayout.
            if (parentView.parent.parent is JallavoInputLayout) {
                (parentView.parent.parent as JallavoInputLayout).updateBoxBackground(hasFocus)
            }
        }
    }


    /**
     * Gets the currently focused field.
     *
     * @return The EditText that currently has focus, or null if no field has focus.
     */
    fun getCurrentFocus(): EditText? {
        return this.focusedEditText
    }

    /**
     * Sets the field treated as currently focused.
     */
    fun setCurrentFocus(focusedEditText: EditText?) {
        this.focusedEditText = focusedEditText
    }

    /**
     * The complete PIN value as a string.
     *
     * Reading concatenates all PIN digits entered. Setting distributes the digits of a numeric
     * string across the PIN fields; the eventListener is notified when the last field is filled.
     */
    var value: String
        get() {
            // Empty fields add nothing, so fields "1", "", "3" read as "13".
            val stringBuilder = StringBuilder()
            for (pinEditText in pinEditTexts) {
                stringBuilder.append(pinEditText.text.toString())
            }

            return stringBuilder.toString()
        }
        set(pinText) {
            // The pattern matches the empty string, so "" clears every field. A value such as
            // "12a" is rejected and leaves the fields unchanged.
            val pattern = Pattern.compile("[0-9]*")

            // Set before the setText calls below so the text changes they trigger are not reported
            // as user entry.
            this.settingValue = true

            // Only allow numeric input
            if (!pattern.matcher(pinText).matches()) {
                this.settingValue = false
                return
            }

            var index = -1

            for (i in 0..<pinEditTexts.size) {
                // If this digit exists in the input string, set it in the field
                if (pinText.length > i) {
                    // Digits beyond pinLength are ignored, so "12345" fills 4 fields with 1, 2, 3,
                    // 4.
                    pinEditTexts[i].setText(pinText[i].toString())
                    index = i
                } else {
                    // Otherwise clear the field
                    pinEditTexts[i].setText("")
                }
            }

            // If the digits don't reach the last field, move to the next field
            if (this.pinLength > 0) {
                // "" leaves index at -1 and focuses field 0. "12" focuses field 2. "1234" or
                // longer lands on the last field and reports with enteredByUser false.
                if (index < this.pinLength - 1) focusedEditText = pinEditTexts[index + 1]
                else {
                    // Otherwise stay on the last field and mark pin as complete
                    focusedEditText = pinEditTexts[this.pinLength - 1]
                    lastFieldFilled = true
                    if (this.eventListener != null) this.eventListener!!.onPinEntered(
                        this,
                        false
                    )
                }

                // Requesting focus goes through onFocusChange, which can move it on to the first
                // empty field.
                if (focusedEditText != null) focusedEditText!!.requestFocus()
            }

            this.settingValue = false
            this.updateFocusState()
        }

    /**
     * Implementation of OnFocusChangeListener interface.
     *
     * This method is called when a PIN field gains or loses focus.
     * It redirects focus to the first empty field if the user tries to
     * focus on a field other than the first empty one.
     *
     * @param view The view that changed focus state.
     * @param hasFocus Whether the view received (true) or lost (false) focus.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // If this view has received focus
        if (hasFocus && !this.readOnly) {
            // If backspace was pressed, just update the focused field
            if (this.backspacePressed) {
                // The flag is consumed here, so only the single focus change after a delete skips
                // the redirect.
                focusedEditText = view as EditText
                // Update parent input layout focus state
                notifyInputLayoutFocus(hasFocus)

                this.backspacePressed = false

                return
            }

            // Ensure focus goes to the first empty field
            // This prevents the user from skipping ahead in the PIN entry
            for (pinEditText in pinEditTexts) {
                if (pinEditText.length() == 0) {
                    // Requesting focus on the empty field re-enters this method for that field,
                    // and that call records it as focused.
                    if (pinEditText !== view) pinEditText.requestFocus()
                    else {
                        focusedEditText = view as EditText
                        // Update parent input layout focus state
                        notifyInputLayoutFocus(hasFocus)
                    }

                    return
                }
            }

            // If all fields are filled, focus goes to the last field
            if (pinEditTexts[pinEditTexts.size - 1] !== view) pinEditTexts[pinEditTexts.size - 1].requestFocus()
            else {
                focusedEditText = view as EditText
                // Update parent input layout focus state
                notifyInputLayoutFocus(hasFocus)
            }
        } else if (hasFocus && this.readOnly) {
            // When readOnly is set, any field may take focus directly.
            focusedEditText = view as EditText

            notifyInputLayoutFocus(hasFocus)
        } else {
            // If view lost focus, clear the focus and update the parent input layout
            view.clearFocus()
            notifyInputLayoutFocus(hasFocus)
        }
    }

    /**
     * Implementation of OnKeyListener interface.
     *
     * This method handles key events, particularly the backspace key for PIN deletion.
     * It implements the logic for different backspace behaviors depending on context.
     *
     * @param v The view that the key event was dispatched to.
     * @param keyCode The key code of the pressed key.
     * @param event The KeyEvent object that describes the key event.
     * @return True if the event was handled, false otherwise.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Check for backspace key released
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
            // Only the key release is consumed. The key press returns false and reaches the
            // field's default handling.
            val currentFocusIndex = indexOfCurrentFocus

            // Special case: If in the last field and last field was filled
            if (currentFocusIndex == pinLength - 1 && lastFieldFilled) {
                // Clear the field and mark that the last field is no longer filled
                if (pinEditTexts[currentFocusIndex].length() > 0) pinEditTexts[currentFocusIndex].setText(
                    ""
                )

                // Cleared so the next backspace in the last field takes the normal branch and
                // moves back.
                lastFieldFilled = false
                // Normal case: If not in the first field
            } else if (currentFocusIndex > 0) {
                // Mark that backspace was pressed
                backspacePressed = true

                // If the current field is empty, move to previous field
                if (pinEditTexts[currentFocusIndex].length() == 0) {
                    // Move focus to previous field
                    pinEditTexts[currentFocusIndex - 1].requestFocus()
                    // Clear the current field
                    pinEditTexts[currentFocusIndex].setText("")
                    // If current field has content, clear it but stay in current field
                } else {
                    pinEditTexts[currentFocusIndex].setText("")
                }
                // First field special case: just clear it if it has content
            } else if (pinEditTexts[currentFocusIndex].text.isNotEmpty()) { // If we're in the first field and it has content
                pinEditTexts[currentFocusIndex].setText("")
            }

            // Event was handled
            return true
        }

        // Event was not handled
        return false
    }

    /**
     * Sets a LayerDrawable background for each of the pinEditTexts.
     *
     * @param backgroundLayerDrawable The RippleDrawable to use as the background.
     */
     fun setDefaultMaterialBackground(backgroundLayerDrawable: RippleDrawable) {
            // Expects a ripple whose first layer is a LayerDrawable; any other drawable fails the
            // cast. All fields share this one Drawable instance.
            this.pinBackground =
                (backgroundLayerDrawable.getDrawable(0) as LayerDrawable).getDrawable(0)
        for (pinEditText in pinEditTexts) {
            pinEditText.background = this.pinBackground
            pinEditText.invalidate()
        }
    }

    /**
     * Overriding setOnClickListener to store the listener instead of attaching it to the layout.
     *
     * The layout's own click handling is set up during initialization.
     *
     * @param l The OnClickListener.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        this.clickListener = l
    }

    /**
     * Sets the event listener for this PIN view.
     *
     * @param l The event listener to set.
     */
    fun setPinViewEventListener(l: PinViewEventListener?) {
        this.eventListener = l
    }

    /**
     * Updates the background drawable for the PIN fields.
     *
     * @param backgroundLayerDrawable The RippleDrawable to use for the updated background.
     */
    fun setUpdatedMaterialBackground(backgroundLayerDrawable: RippleDrawable) {
        val materialShape = backgroundLayerDrawable.getDrawable(0) as LayerDrawable
        val updatedBackground: Drawable?
        updatedBackground = materialShape.getDrawable(0)

        for (pinEditText in pinEditTexts) {
                // If setDefaultMaterialBackground has not run, pinBackground is null and these
                // fields end up with no background.
                pinEditText.background = this.pinBackground
        }

        for (pinEditText in pinEditTexts) {
                // Only the stored focused field gets the updated shape; every other field keeps
                // pinBackground.
                if (getCurrentFocus() == pinEditText) {
                    // Set the updated background on the currently focused pinEditText.
                    pinEditText.background = updatedBackground
                    pinEditText.invalidate()
                }
        }
    }

    companion object {
        const val DEFAULT_STYLE_FLAGS = 0
    }
}
