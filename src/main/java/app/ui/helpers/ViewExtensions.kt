/*
 * Small view, keyboard and text helpers: a fade-in, focusing a field with the soft keyboard,
 * hiding the keyboard, applying a text appearance style, setting text without moving the cursor
 * needlessly, visibility and dp-to-pixel conversion. The ViewExtensions object repeats some of
 * them as static methods for Java-style callers.
 */
package app.ui.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import com.google.android.material.resources.TextAppearance as TextStyle
import me.jallavo.design.widget.JallavoTextField

fun View.fadeIn() {
    val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

    // Alpha is zeroed before making the view visible, so it appears transparent rather than
    // flashing at full opacity.
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .alpha(1f)
        .setDuration(shortAnimTime.toLong())
        .setListener(null)
}

fun View.requestFocusWhenAttached() {
    requestFocus()
    if (hasWindowFocus()) {
        if (isFocused) {
            // The keyboard is shown only if the focus request actually took, and the call is
            // posted to run on a later pass of the message loop.
            post { showSoftInput() }
        }
    } else {
        // No window focus yet: wait for it, post once, then stop listening.
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    if (isFocused) {
                        post { this@requestFocusWhenAttached.showSoftInput() }
                    }
                    // Removed after the first focus gain, so the keyboard is requested at most
                    // once. Focus-loss callbacks keep the listener.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

private fun View.showSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.hideKeyboard() {
    // With no activity or no focused view, nothing happens.
    this.activity?.let { activity ->
        activity.currentFocus?.let { view ->
            val inputMethodManager =
                (this.activity as Context)
                    .getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

@SuppressLint("RestrictedApi")
fun TextView.applyTextAppearance(@StyleRes textStyleResId: Int) {
    // Zero and negative ids, such as an unset attribute, leave the text unchanged.
    if (textStyleResId <= 0) {
        // Not a style, ignore it.
        return
    }
    val textAppearance = TextStyle(
        context,
        textStyleResId,
    )
    // TextAppearance holds the size already in pixels, hence the PX unit.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textAppearance.textSize)
    textAppearance.textColor?.let { textColor ->
        setTextColor(textColor)
    }
    letterSpacing = textAppearance.letterSpacing

    isAllCaps = textAppearance.textAllCaps
    typeface = textAppearance.getFont(context)
}

fun EditText.setTextIfChanged(input: String) {
    // Setting identical text would reset the cursor and fire text watchers, so it is skipped.
    if (this.text.toString() != input) {
        setText(input)
        // After a real change, the cursor goes to the end of the new text.
        setSelection(text.length)
    }
}

fun JallavoTextField.setFieldTextIfChanged(input: String) {
    // Compares the field's text directly, with the same skip-if-equal rule as setTextIfChanged.
    if (this.text != input) {
        text = input
        setSelection(input.length)
    }
}

fun View.setVisible(visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun Int.dpToPx(): Int {
    // Uses the system display density and truncates: at density 2.75, 16 dp gives 44 px and 3 dp
    // gives 8 px (8.25 truncated).
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * The top-level function and the Int extension would compile to the same static dpToPx(int)
 * signature, so this one is renamed on the JVM.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** The same helpers in the form that callers reach through the class (`ViewExtensions.setVisible(view, visible)`). */
object ViewExtensions {
    // setVisible and visibleIf do the same thing; both delegate to View.setVisible.
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun visibleIf(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dpToPx()
}
