/*
 * Draws a dashed circle outline centred in the drawable's bounds, stroked in the default color of
 * the given ColorStateList; alpha and color filter requests are ignored.
 */
package app.ui.listeners

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.ui.helpers.dpToPx
import kotlin.math.min

class DashedCircleDrawable(private val strokeWidth: Int, list: ColorStateList) : Drawable() {
    private val paint = Paint()
    private val path = Path()

    init {
        // Only the default color is read, so state changes never recolor the stroke.
        paint.color = list.defaultColor
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth.toFloat()
        // Dash and gap are each 8 dp, converted to pixels once at construction.
        paint.pathEffect = DashPathEffect(floatArrayOf(dpToPx(8).toFloat(), dpToPx(8).toFloat()), 0f)
    }

    override fun draw(canvas: Canvas) {
        val centerX = bounds.width() / 2f
        val centerY = bounds.height() / 2f
        // The stroke is centred on the path, so subtracting the full width keeps it inside the
        // bounds; for 100x60 bounds and width 4, radius is 26.
        val radius = min(bounds.width(), bounds.height()) / 2f - strokeWidth

        path.reset()
        path.addCircle(centerX, centerY, radius, Path.Direction.CW)
        path.close()

        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
