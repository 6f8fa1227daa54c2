/*
 * Draws a horizontal line across the whole text view after the normal text is drawn, using one
 * paint built in init and reused on every draw. The line runs from the left edge to the full width
 * at half the view's height, so it crosses the middle of the box rather than following each line
 * of text. The line color comes from styled attribute index 0, with the theme's brandNeutral600 as
 * the fallback.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fedshi.res.R
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.ThemeUtils
import app.ui.helpers.dpToPx

@SuppressLint("RestrictedApi")
class JallavoStrikethroughTextView(dontUseThis: Context, attrs: AttributeSet?) :
    AppCompatTextView( ThemeOverlayHelper.createThemeContext(
        dontUseThis,
        attrs,
        R.attr.jallavoStrikethroughTextViewStyle,
        R.style.Widget_Jallavo_StrikethroughTextView
    ), attrs, R.attr.jallavoStrikethroughTextViewStyle) {
    private val strikeThroughPaint: Paint

    var strikeThroughColor = 0

    init {
        this.strikeThroughPaint = Paint()
        this.strikeThroughPaint.style = Paint.Style.FILL
        this.strikeThroughPaint.isStrikeThruText = true
        // One dp converted to pixels, so the line keeps the same visual thickness on any screen
        // density.
        this.strikeThroughPaint.strokeWidth = dpToPx(1).toFloat() //Set the width of strike through line
        this.strikeThroughPaint.flags = Paint.ANTI_ALIAS_FLAG

        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.JallavoStrikethroughTextView,
            R.attr.jallavoStrikethroughTextViewStyle,
            R.style.Widget_Jallavo_StrikethroughTextView
        )

        this.strikeThroughColor = styledAttributes.getColor(
            0,
            ThemeUtils.getStyledColor(
                context, R.attr.brandNeutral600
            )
        )

        styledAttributes.recycle()

        // The paint copies strikeThroughColor only here, so assigning that property later does not
        // recolor the line; set the color on getStrikeThroughPaint() instead.
        this.strikeThroughPaint.setColor(strikeThroughColor)
    }

    fun getStrikeThroughPaint(): Paint {
        return this.strikeThroughPaint
    }

    protected override fun onDraw(canvas: Canvas) {
        // The parent draws the text first, so the line ends up on top of it.
        super.onDraw(canvas)

        canvas.drawLine(
            0f,
            this.getHeight().toFloat() / 2, getWidth().toFloat(),
            this.getHeight().toFloat() / 2, getStrikeThroughPaint()
        )
    }
}
