/*
 * Draws one mark per page of an attached ViewPager2 in equal slots across the view's width,
 * painting the current page's mark in the selected colour. attach registers a callback that only
 * invalidates, so each redraw rereads the adapter's count and the current item; subclasses only
 * choose the shape drawMark paints into a slot.
 */
package me.jallavo.design.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The page indicators of the image and banner sliders: one mark a page of a ViewPager2, the
 * current page's mark in the selected colour.
 */
abstract class PageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = invalidate()
    }

    protected fun attach(pager: ViewPager2) {
        // Unregistering from the previous pager first stops its page changes from redrawing a view
        // that now follows another one.
        this.pager?.unregisterOnPageChangeCallback(callback)
        this.pager = pager
        pager.registerOnPageChangeCallback(callback)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val pager = pager ?: return
        val count = pager.adapter?.itemCount ?: 0
        // With no adapter or no pages nothing is drawn, and step is never computed for zero pages.
        if (count == 0) return
        // On a 300 px wide view with 3 pages, step is 100 and page 2's slot starts at 200.
        val step = width.toFloat() / count
        for (page in 0 until count) {
            paint.color = if (page == pager.currentItem) SELECTED else UNSELECTED
            drawMark(canvas, paint, step * page, step, height.toFloat())
        }
    }

    protected abstract fun drawMark(canvas: Canvas, paint: Paint, left: Float, width: Float, height: Float)

    private companion object {
        val SELECTED = Color.rgb(0x00, 0x89, 0x7B)
        val UNSELECTED = Color.rgb(0xCF, 0xD8, 0xDC)
    }
}

/** Short lines side by side, for a few pages. */
class LinePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PageIndicator(context, attrs) {
    fun setViewPager(pager: ViewPager2) = attach(pager)

    override fun drawMark(canvas: Canvas, paint: Paint, left: Float, width: Float, height: Float) {
        // The bar covers the middle 80% of its slot, leaving 10% free on each side.
        canvas.drawRect(left + width * 0.1f, 0f, left + width * 0.9f, height, paint)
    }
}

/** Dots side by side, for many pages. */
class IndefinitePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PageIndicator(context, attrs) {
    fun attachToViewPager2(pager: ViewPager2) = attach(pager)

    override fun drawMark(canvas: Canvas, paint: Paint, left: Float, width: Float, height: Float) {
        // The dot is centred in its slot, with a radius of half the smaller of slot width and
        // height so it fits both.
        canvas.drawCircle(left + width / 2, height / 2, minOf(width, height) / 2, paint)
    }
}
