/*
 * White block of adjustable height, drawn as full-width space with side margins.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.helpers.dpToPx
import app.ui.helpers.withTheme
import com.fedshi.res.R

@SuppressLint("RestrictedApi")
internal class WhiteSpaceView(dontUseThis: Context) :
    FrameLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    /**
     * Assigning space sets full-width LinearLayout params with the given pixel height and
     * margin8dp side margins, then paints the background white. The initial dpToPx(24) is not
     * applied by itself.
     */
    var space: Int = dpToPx(24)
        set(value) {
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, value).also {
                    val generalSpace = resources.getDimensionPixelOffset(R.dimen.margin8dp)
                    it.setMargins(generalSpace, 0, generalSpace, 0)
                }
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

}
