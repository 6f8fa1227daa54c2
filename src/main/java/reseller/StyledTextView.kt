/*
 * Wraps a single TextView in a themed LinearLayout that fills the width with the margin16dp
 * dimension on the left and right. It forwards the text and an optional text appearance style
 * resource to that TextView.
 */
package reseller

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R

@SuppressLint("RestrictedApi")
internal class StyledTextView(
    dontUseThis: Context
) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    private val textView: TextView = TextView(context)

    init {
        val wrapLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        wrapLayoutParams.setMargins(
            textView.resources.getDimensionPixelSize(R.dimen.margin16dp),
            0,
            textView.resources.getDimensionPixelSize(R.dimen.margin16dp),
            0
        )
        textView.layoutParams = wrapLayoutParams

        addView(textView)
    }

    /**
     * The backing field keeps the last assigned value, and the getter does not read back from the
     * TextView.
     */
    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    var textAppearance: Int? = null
        set(value) {
            field = value
            // A null value is stored but leaves the current appearance unchanged.
            value?.let { textView.setTextAppearance(value) }
        }
}
