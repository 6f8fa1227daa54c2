/*
 * Fills a circle as large as the smaller side of the bounds with the given color at fixed partial
 * opacity, ignoring alpha and color filter requests.
 */
package app.ui.listeners

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.min

class DotDrawable(color: Int) : Drawable() {
    private val paint = Paint()

    init {
        paint.color = color
        // 153 of 255 is 60 percent opacity, and it replaces whatever alpha the color argument
        // carried.
        paint.alpha = 153
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        val centerX = bounds.width() / 2f
        val centerY = bounds.height() / 2f
        val radius = min(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
