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

/** The same helpers in the form that callers reach through the class (`ThemeUtils.getStyledColor(context, attr)`). */
object ThemeUtils {
    @JvmStatic
    fun getStyledColor(context: Context, @AttrRes attrId: Int): Int = context.getStyledColor(attrId)

    @JvmStatic
    fun styledColor(context: Context, @AttrRes attrId: Int): Int = context.getStyledColor(attrId)
}

/** Wraps this context in the theme overlay that [attributeSet] or the default style names. */
fun Context.withTheme(attributeSet: android.util.AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context =
    ThemeOverlayHelper.createThemeContext(this, attributeSet, defStyleAttr, defStyleRes)

/** The text appearance (`android:textAppearance`) that [attrs] or the default style give, or -1. */
fun getResourceIdAttr(context: Context, attrs: android.util.AttributeSet?, @AttrRes styleAttr: Int, defStyleRes: Int): Int {
    val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textAppearance), styleAttr, defStyleRes)
    return ta.getResourceId(0, -1).also { ta.recycle() }
}

/** The drawable at [index] of [ta], resolved through AppCompat so vector and tinted drawables load. */
fun getDrawableAttr(context: Context, ta: android.content.res.TypedArray, index: Int): android.graphics.drawable.Drawable? {
    if (ta.hasValue(index)) {
        val resourceId = ta.getResourceId(index, 0)
        if (resourceId != 0) {
            androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId)?.let { return it }
        }
    }
    return ta.getDrawable(index)
}
