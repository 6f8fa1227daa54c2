/*
 * Places four fixed images on a circle, one every 90 degrees starting from angle, and sets each
 * image's alpha, scale and sideways slide from its position. Setting angle requests a new layout,
 * and onLayout recomputes everything. All geometry is derived from the size that onMeasure stores.
 * dispatchProgress turns an angle inside a range into a progress from 0 to 100, and interpolate
 * maps that progress onto a value range.
 */
package me.jallavo.intro.ui.intro

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.helpers.ViewExtensions
import com.fedshi.res.R
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("RestrictedApi")
class CircularLayout(dontUseThis: Context, attributeSet: AttributeSet?) :
    FrameLayout(dontUseThis, attributeSet, 0) {

    private val drawableIds = listOf(
        R.drawable.intro_dish_1,
        R.drawable.intro_dish_2,
        R.drawable.intro_dish_3,
        R.drawable.intro_dish_4
    )

    private val itemViews = mutableListOf<ImageView>()

    var viewHeight = 0
    var viewWidth = 0

    private val minAlpha = 0.5f
    private val maxAlpha = 1f
    private var minScale = 0.7f
    private var maxScale = 1f

    init {
        repeat(4) { index ->
            ImageView(context).let {
                it.layoutParams =
                    LayoutParams(imageSize, imageSize)
                it.setImageResource(drawableIds[index])
                itemViews.add(it)
                addView(it)
            }
        }
    }

    private val centerX: Int
        get() = viewWidth.div(2)

    private val centerY: Int
        get() = viewHeight.div(2)

    /**
     * For example, a measured height of 380 gives a radius of 100 and an image size of 304.
     */
    private val radius: Float
        get() = viewHeight.div(3.8f)

    /**
     * This is how far an image is slid at 180 degrees: the width minus the circle's diameter minus
     * 50dp.
     */
    private val moveStart: Float
        get() = viewWidth - radius.times(2) - ViewExtensions.dpToPx(50)

    private val imageSize: Int
        get() = viewHeight.times(4).div(5f).toInt()

    var angle = 0

        set(value) {
            field = value
            requestLayout()
        }

    companion object {
        private fun interpolate(rotation: Int, from: Float, to: Float): Float {
            // rotation is a progress from 0 to 100; interpolate(50, 1f, 0.5f) = 0.5 × (0.5 − 1) +
            // 1 = 0.75.
            val normalizedTime = rotation.div(100f)
            return normalizedTime.times(to - from).plus(from)
        }

    }

    private fun dispatchProgress(
        rotation: Int,
        ranges: Array<IntRange>,
        block: (normalized: Int) -> Unit
    ) {
        ranges.forEach {
            if (rotation in it) {
                // Example: rotation 222 in 180..265 gives 42 / 85 ≈ 0.494, which is passed on as
                // 49. The bounds are inclusive, so the block also runs at both ends.
                val normalized = rotation.minus(it.first).div(it.last.minus(it.first).toFloat())
                block(normalized.times(100).toInt())
            }
        }
    }

    fun pointOnCircle(angle: Int): Pair<Int, Int> {
        // Angle 0 points right and, since screen y grows downward, 90 points down.
        val radians = Math.toRadians(angle.toDouble()).toFloat()
        val centerX = this.centerX.toDouble()
        val centerY = this.centerY.toDouble()
        val x = centerX.plus(radius.times(cos(radians.toDouble()))).toFloat().toInt()
        val y = centerY.plus(radius.times(sin(radians.toDouble()))).toFloat().toInt()
        return Pair(x, y)
    }

    // Fades, scales and slides each image according to its current position on the circle
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var currentAngle = angle
        itemViews.forEach {
            var moveOffset: Int = 0
            // From 95 to 180 an image brightens and slides out to moveStart, and from 180 to 265
            // it reverses. Where ranges share an end angle, the later call overwrites the earlier
            // one, but both give the same values there. No range sets scale between 96 and 159, so
            // the view keeps its previous scale.
            dispatchProgress(currentAngle, arrayOf(180..265)) { normalized: Int ->
                it.alpha = interpolate(normalized, maxAlpha, minAlpha)
            }
            dispatchProgress(currentAngle, arrayOf(180..265)) { normalized: Int ->
                moveOffset = interpolate(normalized, moveStart, 0f).toInt()
            }
            dispatchProgress(currentAngle, arrayOf(180..210)) { normalized: Int ->
                it.scaleX = interpolate(normalized, maxScale, minScale)
                it.scaleY = interpolate(normalized, maxScale, minScale)
            }
            dispatchProgress(currentAngle, arrayOf(95..180)) { normalized: Int ->
                it.alpha = interpolate(normalized, minAlpha, maxAlpha)
            }
            dispatchProgress(currentAngle, arrayOf(95..180)) { normalized: Int ->
                moveOffset = interpolate(normalized, 0f, moveStart).toInt()
            }
            dispatchProgress(currentAngle, arrayOf(160..180)) { normalized: Int ->
                it.scaleX = interpolate(normalized, minScale, maxScale)
                it.scaleY = interpolate(normalized, minScale, maxScale)
            }
            // Outside 95..265 an image stays at half alpha and minimum scale; 0 and 360 both fall
            // here.
            dispatchProgress(currentAngle, arrayOf(265..360)) { _ ->
                it.alpha = minAlpha
                it.scaleX = minScale
                it.scaleY = minScale
            }
            dispatchProgress(currentAngle, arrayOf(0..95)) { _ ->
                it.alpha = minAlpha
                it.scaleX = minScale
                it.scaleY = minScale
            }

            val point = pointOnCircle(currentAngle)
            // pointOnCircle already adds centerX and layout adds it again, so the circle's centre
            // sits at x = 2 × centerX.
            val x = point.first - (imageSize / 2) - moveOffset
            val y = point.second - (imageSize / 2)
            it.layout(x + centerX, y, x + centerX + imageSize, y + imageSize)
            // With angle 300 the four images sit at 300, 30, 120 and 210.
            currentAngle += 90
            currentAngle %= 360
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Layout reads the size stored here through the derived values above.
        viewHeight = measuredHeight
        viewWidth = measuredWidth

    }
}
