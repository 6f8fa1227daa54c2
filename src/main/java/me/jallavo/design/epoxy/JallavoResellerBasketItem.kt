/*
 * Shows one basket entry by binding a BasketItem into an inflated layout and forwarding taps as
 * callbacks. The view runs on a themed context derived from the constructor's, and the layout,
 * colors and shape drawable all resolve against it. Setting basketItem or edit rebinds through
 * bindBasketItem, so the two can be assigned in either order. While basketItem is null, nothing is
 * bound and taps are ignored.
 */
package me.jallavo.design.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.ui.helpers.ThemeOverlayHelper.createThemeContext
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import app.ui.helpers.loadImage
import app.ui.helpers.ImageOptions
import me.jallavo.bases.FID
import me.jallavo.design.databinding.KdsKubeResellerBasketItemBinding
import shop.model.BasketItem

@SuppressLint("RestrictedApi")
class JallavoResellerBasketItem @JvmOverloads constructor(
    dontUseThis: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_ATTR_VALUE,
) : LinearLayout(
    createThemeContext(dontUseThis, attrs, defStyleAttr, 0),
    attrs,
    defStyleAttr
) {

    private val binding = KdsKubeResellerBasketItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var edit = true
        set(value) {
            field = value
            // Rebinds only when an item is present; otherwise the flag is just kept for the next
            // bind.
            basketItem?.let { bindBasketItem(basketItem = it, editMode = value) }

        }

    var basketItem : BasketItem? = null
        set(value) {
            field = value
            // Setting null keeps the previously bound views as they were.
            value?.let { bindBasketItem(value, edit) }

        }

    var priceTxtColor: Int? = null
        set(value) {
            field = value
            // The value is resolved through getStyledColor against this view's themed context, and
            // null leaves the current price color unchanged.
            value?.let {
                binding.price.setTextColor(
                    ColorStateList.valueOf(
                        context.getStyledColor(
                            value
                        )
                    )
                )}
        }

    fun bindBasketItem(basketItem: BasketItem, editMode: Boolean) {
        with(binding) {

            quantity.text = basketItem.count.toString()
            title.text = basketItem.productItem.name
            price.text = basketItem.sellingPrice.toString()
            // INVISIBLE rather than GONE keeps the attribute line's space in the layout even when
            // the item has no attributes.
            if (basketItem.attributes.isNotEmpty()) attributes.visibility = View.VISIBLE
            else attributes.visibility = View.INVISIBLE

            attributes.text = basketItem.attributes
            // Exactly one of remove and decrease is shown: remove at a count of 1 or less,
            // decrease above it. Both use the decreaseLoading state.
            remove.setVisible(basketItem.count <= 1)
            decrease.setVisible(basketItem.count > 1)
            remove.setLoading(basketItem.decreaseLoading)
            decrease.setLoading(basketItem.decreaseLoading)
            increase.setLoading(basketItem.increaseLoading)

            // Takes the first image's url, or an empty string when the image list is null or
            // empty.
            product.loadImage(basketItem.productItem.images?.firstOrNull()?.url.orEmpty(), ImageOptions.Default)

            // The count both selects the plural form and fills the format argument, so 3 picks the
            // form for 3 and prints 3.
            itemCount.text = context.resources.getQuantityString(
                R.plurals.product_item_count,
                basketItem.count,
                basketItem.count
            )

            // Edit mode shows the quantity controls; otherwise only the read-only item count text
            // is visible.
            quantityLayout.setVisible(editMode)
            itemCount.setVisible(!editMode)
        }
    }

    var onItemClickCallback: ((FID) -> Unit)? = null

    var onDecreaseClickCallback: ((ULong) -> Unit)? = null


    var onIncreaseClickCallback: ((ULong) -> Unit)? = null

    init {
        // Decrease and remove both report a decrease of the item; the cell reports its product.
        binding.decrease.setOnClickListener { basketItem?.let { onDecreaseClickCallback?.invoke(it.id) } }

        binding.remove.setOnClickListener { basketItem?.let { onDecreaseClickCallback?.invoke(it.id) } }

        binding.increase.setOnClickListener { basketItem?.let { onIncreaseClickCallback?.invoke(it.id) } }

        binding.root.setOnClickListener { basketItem?.let { onItemClickCallback?.invoke(it.productItem.id) } }


        // The container gets a white background whose shape comes from the small-component shape
        // appearance with the round overlay applied.
        val background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder(
                context,
                R.style.ShapeAppearance_Jallavo_SmallComponent,
                R.style.ShapeAppearanceOverlay_Kube_Round
            ).build()
        )

        background.setTint(ContextCompat.getColor(context, R.color.white))

        binding.container.background = background
    }

    companion object {
        const val DEFAULT_ATTR_VALUE = 0
    }
}
