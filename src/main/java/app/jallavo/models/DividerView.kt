/*
 * A frame holding a single full-width grey line one dp tall, built with a theme context derived
 * from the given one.
 */
package app.jallavo.models

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.dpToPx
import com.fedshi.res.R

@SuppressLint("RestrictedApi")
class DividerView(dontUseThis: Context) : FrameLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    init {
        View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.dpToPx()
            )

            setBackgroundColor(context.getColor(R.color.gray_D8DEE3))

            // View has no addView, so this call resolves to the enclosing frame's, adding the line
            // as its only child.
            addView(this)
        }
    }
}
