/*
 * Displays one summary row in a themed FrameLayout: a title, optional value text, a currency and
 * amount pair with a skeleton shown while loading, and an inline discount line. The properties are
 * plain fields with no setters, so assigning them changes nothing on screen until updateViews
 * runs. updateViews pushes every field into the inflated binding in one pass.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor as themeColor
import app.ui.helpers.setVisible as visible
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.design.databinding.KdsKubeResellerAmountRowBinding

@SuppressLint("RestrictedApi")
class ResellerAmountRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(context, attrs, defStyleAttr, 0),
    attrs,
    defStyleAttr,
) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes this FrameLayout's child.
     */
    private val binding = KdsKubeResellerAmountRowBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Holds a theme attribute, not a colour; updateViews resolves it through themeColor.
     */
    var titleTextColor: Int? = null
    var title: CharSequence? = ""

    var value: CharSequence? = ""

    var inlineDiscount: CharSequence? = ""

    var valueTextColor: Int? = null

    /**
     * Applied to the value view as a View text direction constant, unchanged.
     */
    var valueTextDirection: Int? = null

    var priceAmount: CharSequence? = ""

    var priceCurrency: CharSequence? = ""

    /**
     * Applied to the title, currency, amount and value, but not to the inline discount.
     */
    @StyleRes
    var textAppearance: Int? = null

    /**
     * When true the skeleton shows and the amount stays hidden, even if priceAmount is set.
     */
    var loading: Boolean = false

    init {
        // The skeleton's shape comes from the small component style with the round overlay, tinted
        // with the theme's skeletonColor.
        binding.priceAmountLoading.background = ShapeAppearanceModel
            .builder(
                getContext(),
                R.style.ShapeAppearance_Jallavo_SmallComponent,
                R.style.ShapeAppearanceOverlay_Kube_Round
            )
            .build()
            .let {
                MaterialShapeDrawable(it).also { drawable ->
                    drawable.setTint(getContext().themeColor(R.attr.skeletonColor))
                }
            }
    }

    /**
     * Bottom reuses end, so (16, 8, 12) gives start 16, top 8, end 12 and bottom 12. The first
     * value is applied as start.
     */
    fun setContentPadding(left: Int, top: Int, end: Int) {
        binding.root.setPaddingRelative(left, top, end, end)
    }

    /**
     * Null colour, direction or appearance fields leave the views' current values in place and do
     * not reset them.
     */
    fun updateViews() {
        textAppearance?.let {
            binding.title.setTextAppearance(it)
            binding.priceCurrency.setTextAppearance(it)
            binding.priceAmount.setTextAppearance(it)
            binding.value.setTextAppearance(it)
        }

        binding.title.text = title
        if (titleTextColor != null) {
            binding.title.setTextColor(context.themeColor(titleTextColor!!))
        }

        // A null or blank value hides the view while still assigning the text.
        binding.value.visible(!value.isNullOrBlank())
        binding.value.text = value
        if (valueTextDirection != null) {
            binding.value.textDirection = valueTextDirection!!
        }
        if (valueTextColor != null) {
            binding.value.setTextColor(context.themeColor(valueTextColor!!))
            binding.priceCurrency.setTextColor(context.themeColor(valueTextColor!!))
            binding.priceAmount.setTextColor(context.themeColor(valueTextColor!!))
        }

        // A blank currency hides the currency view alone; the amount is shown or hidden on its own
        // terms below.
        binding.priceCurrency.visible(!priceCurrency.isNullOrBlank())
        binding.priceCurrency.text = priceCurrency

        binding.priceAmountShimmerContainer.visible(loading)
        binding.priceAmount.visible(priceAmount.isNullOrBlank().not() && !loading)
        binding.priceAmount.text = priceAmount

        // The discount is passed as the format argument of the shipping discount string, and the
        // line shows only when the discount is non-blank.
        binding.inlineDiscount.visible(inlineDiscount.isNullOrBlank().not())
        binding.inlineDiscount.text = context.getString(R.string.checkout_resellerCartSummary_shippingDiscount)
            .format(inlineDiscount)
    }
}
