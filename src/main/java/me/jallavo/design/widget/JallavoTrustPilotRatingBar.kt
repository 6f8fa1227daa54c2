/*
 * Draws a five-star rating as five ImageViews in a horizontal LinearLayout, each a white-tinted
 * star over a coloured background. The init block reads the star size and rating, creates the
 * stars, then colours them. After that, every assignment to rating recolours them through
 * updateStars.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.fedshi.res.R
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.dpToPx

@SuppressLint("RestrictedApi")
class JallavoTrustPilotRatingBar(
    dontUseThis: Context,
    attrs: AttributeSet?
) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(
        dontUseThis,
        attrs,
        R.attr.jallavoTrustPilotRatingBarStyle,
        R.style.Widget_Jallavo_TrustPilotRatingBar
    ),
    attrs,
    R.attr.jallavoTrustPilotRatingBarStyle
) {


    /**
     * Replaced in init by the styled size, which is 0 when the attribute is absent.
     */
    private var starSize: Int = -1
    var rating: Int = 0
        set(value) {
            field = value
            // During init this setter runs before any star exists, so the loop in updateStars does
            // nothing; the explicit call at the end of init colours the stars.
            updateStars()
        }

    private val rateColors =
        listOf(
            ContextCompat.getColor(context, R.color.trust_pilot_rate_1),
            ContextCompat.getColor(context, R.color.trust_pilot_rate_2),
            ContextCompat.getColor(context, R.color.trust_pilot_rate_3),
            ContextCompat.getColor(context, R.color.trust_pilot_rate_4),
            ContextCompat.getColor(context, R.color.trust_pilot_rate_5)
        )

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.JallavoTrustPilotRatingBar,
            R.attr.jallavoTrustPilotRatingBarStyle,
            R.style.Widget_Jallavo_TrustPilotRatingBar
        )

        starSize = attributes.getDimensionPixelSize(
            0,
            0
        )
        // Defaults to one star when the attribute is absent.
        rating = attributes.getInt(
            1,
            1
        )
        attributes.recycle()

        orientation = HORIZONTAL

        repeat(5) {
            val starView = ImageView(context)

            val params =
                LayoutParams(starSize, starSize)
            // A 2dp gap follows each star except the fifth, so the row ends flush.
            params.marginEnd = if (it == 4) 0 else dpToPx(2)
            starView.layoutParams = params

            // Stars larger than 20dp get 4dp padding on every side and smaller ones 2dp; e.g. a
            // 24dp star keeps a 16dp icon area.
            val padding =
                if (starSize > dpToPx(20)) dpToPx(4) else dpToPx(2)

            starView.setPadding(padding, padding, padding, padding)
            params.gravity = Gravity.CENTER

            starView.scaleType = ImageView.ScaleType.FIT_XY
            starView.setImageResource(R.drawable.ic_kds_rating_trust_pilot)
            starView.imageTintList = ColorStateList.valueOf(Color.WHITE)
            addView(starView)
        }
        updateStars()
    }


    /**
     * All filled stars share the colour for the rating itself, not for their own position: rating
     * 3 paints the first three with trust_pilot_rate_3 and the last two with the empty colour.
     * With rating 0 every star takes the empty colour.
     */
    fun updateStars() {
        children.forEachIndexed { index, child ->
            if (index < rating) {
                child.setBackgroundColor(rateColors[rating - 1])
            } else {
                child.setBackgroundColor(ContextCompat.getColor(context, R.color.trust_pilot_rate_empty))
            }
        }
    }

}
