/*
 * Renders one product card from a ProductItem: a rounded white container with image, title,
 * prices, rating and a like button. Assigning product rebinds all of these views. The click
 * listeners registered in init read product and the callbacks only when a click happens, so the
 * product and callbacks may be set in any order after construction. While product is null, clicks
 * do nothing. layoutWidth only resizes the root view.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.helpers.ImageOptions
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import app.ui.helpers.loadImage
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.bases.FID
import me.jallavo.design.databinding.KdsKubeProductBinding
import me.jallavo.entities.ProductType
import shop.model.ProductItem
import java.text.DecimalFormat

@SuppressLint("RestrictedApi")
class ProductItemView(dontUseThis: Context) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0
) {

    private val binding = KdsKubeProductBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The shape combines a small-component style with a round overlay, and the white tint
        // fills that shape as the card background.
        val shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_Jallavo_SmallComponent, R.style.ShapeAppearanceOverlay_Kube_Round).build()
        binding.container.background = MaterialShapeDrawable(shapeAppearanceModel).also {
            it.setTint(ContextCompat.getColor(context, R.color.white))
        }

        binding.likeButton.setOnClickListener {
            // A like click is dropped when the product id is null.
            product?.let { binding ->
                onLikeClickCallback?.invoke(binding.id ?: return@let)
            }
        }

        binding.root.setOnClickListener {
            product?.let {
                onItemClickCallback?.invoke(it.id)
            }
        }
    }

    var product: ProductItem? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the previous product's texts, image and states
            // on screen.
            value ?: return

            binding.title.text = value.title
            binding.redPrice.text = value.minRedPrice
            binding.sellingPrice.text = value.minPrice
            binding.title.text = value.title
            binding.perDay.setVisible(value.type != ProductType.SINGLE)
            binding.image.loadImage(
                url = value.image.orEmpty(),
                options = ImageOptions.Default)

            // The rating is hidden when stars are null or exactly 0.0. INVISIBLE keeps its layout
            // space. For example, 4.25 is shown and 0.0 is hidden.
            if (value.reviewStars == 0.0 || value.reviewStars == null) {
                binding.rateLabel.visibility = View.INVISIBLE
                binding.rate.visibility = View.INVISIBLE
            } else {
                binding.rateLabel.visibility = View.VISIBLE
                binding.rate.visibility = View.VISIBLE
            }
            // The label is formatted even when hidden. Null formats as "0"; otherwise one decimal
            // is kept with half-even rounding, so 4.25 becomes 4.2.
            binding.rateLabel.text = String.format(
                context.getString(R.string.review_stars_x),
                value.reviewStars?.let { DecimalFormat("#,#0.0").format(it) } ?: "0"
            )
            binding.likeCount.text = value.likeCount.toString()

            // When liked, the filled icon keeps its own colors because the tint is cleared.
            // Otherwise the outline icon is tinted with the neutral theme color.
            if (value.isLiked) {
                binding.likeButton.setIcon(R.drawable.ic_like_fill)
                binding.likeButton.setIconTint(null)
            } else {
                binding.likeButton.setIcon(R.drawable.ic_like)
                binding.likeButton.setIconTint(ColorStateList.valueOf(context.getStyledColor(R.attr.brandNeutral500)))
            }
            binding.likeButton.setLoading(value.likeLoading)

            // A null or empty red price hides that view.
            binding.redPrice.setVisible(!value.minRedPrice.isNullOrEmpty())
            if (!value.minRedPrice.isNullOrEmpty()) {
                binding.redPrice.text = value.minRedPrice
            }
        }

    var onLikeClickCallback: ((FID) -> Unit)? = null

    var onItemClickCallback: ((FID) -> Unit)? = null

    var layoutWidth: Int = LayoutParams.WRAP_CONTENT
        set(value) {
            field = value
            // 0 is treated as WRAP_CONTENT, and any other value is used as given; height always
            // wraps. These are new params, so margins on the root's inflated params are dropped.
            binding.root.layoutParams = LayoutParams(if (value == 0) LayoutParams.WRAP_CONTENT else value, LayoutParams.WRAP_CONTENT)
        }
}
