package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.images.loadImage
import app.images.ImageOptions
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.ThemeUtils
import app.ui.helpers.setVisible
import com.airbnb.epoxy.preload.Preloadable
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.bases.FID
import me.jallavo.design.databinding.KdsKubeResellerProductBinding
import shop.model.ProductItem

/**
 * The incoming context is only passed to ThemeOverlayHelper. Everything inside uses the view's own
 * context, which is the themed one it returns.
 */
@SuppressLint("RestrictedApi")
class ProductCardView constructor(dontUseThis: Context) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0,
), Preloadable {
    /**
     * attachToParent is true, so the inflated layout is added as this frame's child and
     * binding.root is that child.
     */
    val binding = KdsKubeResellerProductBinding.inflate(LayoutInflater.from(context), this, true)
    var countDownTimer: CountDownTimer? = null

    /**
     * Width is in pixels or a LayoutParams constant, and 0 is treated as WRAP_CONTENT rather than
     * a zero width. Height always wraps. The default is not applied; layout params change only on
     * assignment.
     */
    var layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        set(value) {
            field = value
            binding.root.layoutParams =
                LayoutParams(
                    if (value == 0) ViewGroup.LayoutParams.WRAP_CONTENT else value,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
        }

    /**
     * Assigning null leaves the last bound content on screen. Only a non-null item rebinds the
     * views.
     */
    var product: ProductItem? = null
        set(value) {
            field = value
            if (value != null) {
                val background =
                    MaterialShapeDrawable(
                        ShapeAppearanceModel.builder(
                            context,
                            R.style.ShapeAppearance_Jallavo_SmallComponent,
                            R.style.ShapeAppearanceOverlay_Kube_Round,
                        ).build(),
                    )
                background.setTint(ThemeUtils.getStyledColor(context, R.attr.guideR500))
                binding.discountPercentage.background = background

                // An out-of-stock item hides the price, the strike price, the commission and the
                // low-quantity label, and shows the out-of-stock label. The strike price also
                // needs a non-empty redPrice.
                binding.commission.setVisible(!value.isOutOfStock)
                binding.sellingPrice.setVisible(!value.isOutOfStock)
                binding.price.setVisible(value.redPrice?.isNotEmpty() == true && !value.isOutOfStock)
                binding.outOfStock.setVisible(value.isOutOfStock)
                // The badge shows for a nonzero discount or for any promotion. When both are
                // present, the promotion amount wins in the badge text below.
                binding.discountPercentage.setVisible(
                    value.discountPercentage != 0.0 || value.promotion != null,
                )
                binding.promotionCounterLayout.root.setVisible(value.promotion?.isFlash == true)
                binding.lowQuantity.setVisible(value.isInventoryLow && !value.isOutOfStock)

                binding.title.text = value.title
                binding.sellingPrice.text = value.price
                binding.price.text = value.redPrice
                binding.action.setLoading(value.likeLoading)

                // A null or empty commission clears the text instead of formatting an empty value.
                if (value.commission?.isNotEmpty() == true) {
                    binding.commission.text =
                        context.getString(R.string.productCard_commission_value, value.commission ?: "")
                } else {
                    binding.commission.text = ""
                }

                binding.image.loadImage(value.image ?: "", ImageOptions.Default)

                if (value.isBookmarked) {
                    binding.action.setIcon(R.drawable.ic_bookmark_fill)
                    binding.action.setIconTint(
                        ColorStateList.valueOf(ThemeUtils.getStyledColor(context, R.attr.brandPrimary500)),
                    )
                } else {
                    binding.action.setIcon(R.drawable.ic_bookmark)
                    binding.action.setIconTint(
                        ColorStateList.valueOf(ThemeUtils.getStyledColor(context, R.attr.brandNeutral500)),
                    )
                }
                // Percentages are truncated by toInt, so 12.9 shows as 12. A promotion with no
                // amount passes null as the format argument.
                binding.discountPercentage.text =
                    if (value.promotion != null) {
                        context.getString(
                            R.string.productCard_promotionPercentage,
                            value.promotion?.amount?.toInt()?.toString(),
                        )
                    } else {
                        context.getString(
                            R.string.product_discount_percentage,
                            value.discountPercentage.toInt().toString(),
                        )
                    }

            }
        }

    var onItemClickCallback: ((FID) -> Unit)? = null
    var onBookmarkClickCallback: ((FID) -> Unit)? = null
    var onShareClickCallback: ((ProductItem) -> Unit)? = null


    init {
        binding.container.background =
            MaterialShapeDrawable(
                ShapeAppearanceModel.builder(
                    context,
                    R.style.ShapeAppearance_Jallavo_SmallComponent,
                    R.style.ShapeAppearanceOverlay_Kube_Round,
                ).build(),
            ).apply {
                setTint(ContextCompat.getColor(context, R.color.white))
            }
        // The handlers read product when clicked, so they follow rebinding. With no product bound,
        // a click does nothing.
        binding.action.setOnClickListener {
            product?.let { onBookmarkClickCallback?.invoke(it.id) }
        }

        binding.root.setOnClickListener {
            product?.let { onItemClickCallback?.invoke(it.id) }
        }

        binding.share.setOnClickListener {
            product?.let { onShareClickCallback?.invoke(it) }
        }
    }

    /**
     * Cancels and drops the timer. With no timer set, this does nothing.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The timer is stopped whenever the card leaves the window, so it doesn't outlive a removed or
     * recycled card.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
    }

    /**
     * Only the product image is handed to Epoxy's preloader.
     */
    override val viewsToPreload: List<View>
        get() = listOf(binding.image)
}
