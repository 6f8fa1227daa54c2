package app.ui.helpers

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The lint warning is suppressed because recycle() is always called after the value is read.
 */
@SuppressLint("Recycle")
fun Context.getStyledInt(@AttrRes attrId: Int): Int {
    return obtainStyledAttributes(intArrayOf(attrId)).run {
        getInt(0, 0)
            .also { recycle() }
    }
}

/**
 * defaultValue is returned when the theme does not set the attribute.
 */
fun Context.getStyledColor(@AttrRes attrId: Int, @ColorInt defaultValue: Int = -0xff01): Int {
    return obtainStyledAttributes(intArrayOf(attrId)).run {
        getColor(0, defaultValue)
            .also { recycle() }
    }
}
