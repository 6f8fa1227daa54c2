/*
 * The strip is a child spacer view, not this frame. Each assignment of type builds a new
 * MaterialShapeDrawable and sets it as the spacer's background, with null treated as
 * bottom-rounded.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.helpers.dpToPx
import app.ui.helpers.withTheme
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import androidx.core.view.ViewCompat

/**
 * White strip whose bottom or top corners are rounded according to [type].
 */
@SuppressLint("RestrictedApi")
internal class RoundedSectionView(dontUseThis: Context) :
    FrameLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    /**
     * The spacer is dpToPx(10) tall and full width, with the margin8dp dimension applied as left
     * and right margins.
     */
    private val spacer = View(context).apply {
        layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(10)).also {
                val generalSpace = context.resources.getDimensionPixelSize(R.dimen.margin8dp)
                it.setMargins(generalSpace, 0, generalSpace, 0)
            }
    }

    var type: Corners? = null
        set(value) {
            field = value
            // No background exists until type is first assigned, since setBackground runs only
            // from this setter.
            setBackground(type ?: Corners.BOTTOM_ROUNDED)
        }

    init {
        addView(spacer)
    }

    enum class Corners {
        BOTTOM_ROUNDED, TOP_ROUNDED
    }

    private fun setBackground(corners: Corners) {
        // The shape starts from the base small-component appearance and adds one of two overlay
        // styles chosen by corners. The overlay styles decide which corners are rounded.
        val roundedRectPathAppearance = ShapeAppearanceModel.builder(
            context,
            R.style.ShapeAppearance_Jallavo_SmallComponent,
            if (corners == Corners.BOTTOM_ROUNDED) R.style.ShapeAppearanceOverlay_Kube_BottomRound else R.style.ShapeAppearanceOverlay_Kube_TopRound
        ).build()
        val shapeDrawable = MaterialShapeDrawable(roundedRectPathAppearance)
        // The white tint fills the shape. The drawable goes on spacer, so the frame itself stays
        // unpainted.
        shapeDrawable.setTint(context.resources.getColor(R.color.white))
        ViewCompat.setBackground(spacer, shapeDrawable)
    }

}
