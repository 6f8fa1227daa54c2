/*
 * Single line of body text with horizontal margins, built in code rather than inflated. title sets
 * the text, and textAppearance can swap the style later.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helpers.getStyledColor
import app.ui.helpers.withTheme
import com.fedshi.res.R

@SuppressLint("RestrictedApi")
internal class TextRowView(dontUseThis: Context) :
    FrameLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    private val textView = TextView(context).apply {
        layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // margin16dp is read as a float dimension and truncated to whole pixels by toInt.
                val generalSpace = resources.getDimension(R.dimen.margin16dp).toInt()
                it.setMargins(generalSpace, 0, generalSpace, 0)
            }
        // The appearance is applied before the colour because setTextAppearance can carry its own
        // text colour, which would otherwise override brandNeutral500.
        setTextAppearance(R.style.TextAppearance_Jallavo_Body2)
        setTextColor(context.getStyledColor(R.attr.brandNeutral500))
    }

    var title: CharSequence? = ""
        set(value) {
            field = value
            textView.text = value
        }

    var textAppearance: Int? = null
        set(value) {
            field = value
            if (value == null) return
            // A style that defines a text colour replaces the brandNeutral500 colour set at
            // construction. Null keeps the current style.
            textView.setTextAppearance(value)
        }

    init {
        addView(textView)
    }

}
