/*
 * A blank spacer whose space setter gives it full-width LinearLayout params with that height in
 * pixels.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.dpToPx

@SuppressLint("RestrictedApi")
class SpaceView constructor(dontUseThis: Context) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0,
) {
    /**
     * Defaults to 24 dp converted to pixels, but layout params are set only once space is
     * assigned.
     */
    var space = 24.dpToPx()
        set(value) {
            field = value
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                value,
            )
        }
}
