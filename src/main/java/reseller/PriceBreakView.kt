/*
 * Hosts the reseller price breakdown layout on a white rounded card. PriceBreakupItem groups the
 * optional wholesale price, discount, commission and reselling total. The item and loading
 * properties are plain stored fields, and setting them does not change the views.
 */
package reseller

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.helpers.ThemeOverlayHelper
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.bases.Money
import me.jallavo.dalvetix.databinding.KdsKubeResellerPriceBreakBinding

@SuppressLint("RestrictedApi")
class PriceBreakView(
    dontUseThis: Context
) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    data class PriceBreakupItem(
        val wholePrice: Money? = null,
        val discount: Money? = null,
        val commission: Money? = null,
        val resellingPriceTotal: Money? = null
    )

    val binding: KdsKubeResellerPriceBreakBinding =
        KdsKubeResellerPriceBreakBinding.inflate(LayoutInflater.from(context), this, true)

    var item: PriceBreakupItem? = null

    var loading: Boolean = false

    init {
        // Combines the small-component shape with the round overlay, tints it white and uses it as
        // the content background.
        val shapeAppearanceModel = ShapeAppearanceModel.builder(
            context, R.style.ShapeAppearance_Jallavo_SmallComponent, R.style.ShapeAppearanceOverlay_Kube_Round).build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(ContextCompat.getColor(context, R.color.white))
        }
        binding.contentLayout.background = shapeDrawable
    }
}
