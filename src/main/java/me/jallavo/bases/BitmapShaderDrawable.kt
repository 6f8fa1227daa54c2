/*
 * Fills its whole canvas with a bitmap tiled by one tile mode on both axes. The constructor turns
 * the source drawable into a bitmap once. draw, setAlpha and setColorFilter all act on the one
 * shared paint whose shader holds that bitmap.
 */
package me.jallavo.bases

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class BitmapShaderDrawable(drawable: Drawable, tileMode: Shader.TileMode, private val tint: ColorStateList?) :
    Drawable() {
    private val paint: Paint = Paint()

    init {
        val bitmap: Bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // Tint is applied only on this path, so a BitmapDrawable's bitmap is drawn untinted.
            tint?.let { drawable.setTintList(it) }
            // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below
            // 1, so such a drawable renders into a 1x1 bitmap.
            Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1),
                drawable.intrinsicHeight.coerceAtLeast(1),
                Bitmap.Config.ARGB_8888
            ).apply {
                Canvas(this).let {
                    drawable.setBounds(0, 0, this.width, this.height)
                    drawable.draw(it)
                }
            }
        }
        paint.shader = BitmapShader(bitmap, tileMode, tileMode)
    }

    override fun draw(canvas: Canvas) {
        // drawPaint ignores getBounds and covers the canvas's whole clip.
        canvas.drawPaint(paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    // PixelFormat.TRANSLUCENT
    @android.annotation.SuppressLint("WrongConstant")
    override fun getOpacity(): Int = -3
}
