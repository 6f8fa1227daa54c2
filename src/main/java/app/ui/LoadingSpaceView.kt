/*
 * Reserved block holding a small platform ProgressBar centred inside it. Its height is set through
 * space.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.ui.helpers.dpToPx
import app.ui.helpers.withTheme

@SuppressLint("RestrictedApi")
internal class LoadingSpaceView(dontUseThis: Context) :
    FrameLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    /**
     * Assigning space sets match-parent width and the assigned height in pixels, using
     * LinearLayout params. The initial dpToPx(300) is not applied by itself, because a setter runs
     * only on assignment.
     */
    var space: Int = dpToPx(300)
        set(value) {
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, value)
        }

    init {
        addView(
            ProgressBar(
                context,
                null,
                android.R.attr.progressBarStyleSmall,
            ).apply {
                // Wrap-content size with centre gravity keeps the spinner in the middle of
                // whatever height space gives.
                layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    ).apply {
                        gravity = Gravity.CENTER
                    }
            },
        )
    }

}
