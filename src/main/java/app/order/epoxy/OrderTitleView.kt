/*
 * Shows a single themed line of text as an order section title. The inner TextView is built once
 * in init, and setting title stores the text and writes it straight to that view.
 */
package app.order.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.TextViewDimens
import app.ui.helpers.withTheme
import com.fedshi.res.R

@SuppressLint("RestrictedApi")
class OrderTitleView(dontUseThis: Context) : FrameLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {
    private val titleView: TextView

    var title: CharSequence = ""
        set(text) {
            field = text
            titleView.text = text
        }

    init {
        titleView = TextView(context).apply textView@{
            // Full width and content height, with a left margin read from the margin8dp resource
            // and every other margin set to zero.
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = TextViewDimens.dimensionPixelSize(this@textView, R.dimen.margin8dp)
                setMargins(margin, 0, 0, 0)
            }
            setTextAppearance(R.style.TextAppearance_Jallavo_Order_Title)
        }

        addView(titleView)
    }
}
