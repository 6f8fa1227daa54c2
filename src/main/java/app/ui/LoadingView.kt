/*
 * Shows a small indeterminate spinner centered in a frame that is as wide as its parent. It is
 * built once in init and never changes afterwards.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import com.fedshi.res.R

@SuppressLint("RestrictedApi")
class LoadingView(
    dontUseThis: Context
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
) {
    init {
        // Built with the themed `context`, so styles resolve against the wrapper.
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        progressBar.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
        }

        val gradientDrawable = progressBar.indeterminateDrawable
        // MULTIPLY blends the spinner drawable with the brand color resolved from the theme,
        // tinting it without replacing the drawable.
        gradientDrawable.setColorFilter(context.getStyledColor(R.attr.brandPrimary500), PorterDuff.Mode.MULTIPLY)

        addView(progressBar)
    }
}
