/*
 * A LinearLayout that shows one basket entry. Assigning basketItem fills the texts, visibilities,
 * loading states, image and duration line from that item. Click listeners set once in init read
 * basketItem only when a click happens, and pass the item id, product id or selected days to
 * whichever nullable callback is set. So the item and the callbacks can be set in any order, and
 * clicks before an item is assigned do nothing. The constructor passes the given context through
 * ThemeOverlayHelper.createThemeContext, and every later use of context in this view gets that
 * returned context.
 */
package app.basket.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.setVisible
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import dates.Calendar2
import dates.CalendarDateImpl
import dates.DateFormatter
import dates.DatePattern
import app.ui.helpers.loadImage
import app.ui.helpers.ImageOptions
import me.jallavo.bases.FID
import me.jallavo.basket.databinding.KdsKubeBasketItemBinding
import shop.model.BasketItem
import java.util.Locale

@SuppressLint("RestrictedApi")
class BasketItemView(dontUseThis: Context) : LinearLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
) {

    /**
     * Assigned once in init before any setter call can reach it; the basketItem setter writes
     * every field through it.
     */
    private val binding: KdsKubeBasketItemBinding

    /**
     * Both count callbacks receive the basket item's id, not the product id.
     */
    var onIncreaseClickCallback: ((ULong) -> Unit)? = null
    var onDecreaseClickCallback: ((ULong) -> Unit)? = null
    var onItemClickCallback: ((FID) -> Unit)? = null
    var onDurationClickCallback: ((List<Calendar2>) -> Unit)? = null

    /**
     * Setting null only stores null; the views keep showing the previous item's content.
     */
    var basketItem: BasketItem? = null
        set(value) {
            field = value
            value?.let {
                binding.count.text = it.count.toString()
                binding.title.text = it.productItem.name
                binding.price.text = it.sellingPrice.toString()
                binding.type.text = it.type
                binding.attributes.setVisible(it.attributes.isNotBlank())
                binding.attributes.text = it.attributes
                // isSingleShipping is checked against true, so both false and null pick the
                // duration label.
                val durationTitle = when (value.productItem.isSingleShipping) {
                    true -> {
                        context.getString(R.string.delivery)
                    }
                    else -> {
                        context.getString(R.string.duration)
                    }
                }
                binding.durationTitle.text = "$durationTitle:"
                // The duration icon appears only when more than one day is selected.
                binding.durationIcon.setVisible(value.selectedDays.count() > 1)
                // Remove and decrease are never visible together: a count of 1 or less shows
                // remove, and a count of 2 or more shows decrease.
                binding.remove.setVisible(it.count <= 1)
                binding.decrease.setVisible(it.count > 1)
                // Remove and decrease share the one decreaseLoading flag, because either button
                // starts the same decrease.
                binding.remove.setLoading(it.decreaseLoading)
                binding.decrease.setLoading(it.decreaseLoading)
                binding.increase.setLoading(it.increaseLoading)

                // With no images, an empty URL is passed to loadImage.
                binding.product.loadImage(
                    value.productItem.images?.firstOrNull()?.url.orEmpty(),
                    ImageOptions.Default
                )

                val durationText = StringBuilder()

                // Items that are not single shipping get the plural placeholder with the day
                // count, e.g. 3 selected days selects the plural form for 3 with "3" as its
                // argument.
                if (value.productItem.isSingleShipping != true) {
                    durationText.append(
                        resources.getQuantityString(
                            R.plurals.next_payment_placeholder,
                            value.selectedDays.count(),
                            value.selectedDays.count().toString()
                        )
                    )
                }

                // With exactly one day, its formatted date is appended. A single-shipping item
                // shows only the date, and any other item shows the count text, ", ", and then the
                // date.
                if (value.selectedDays.size == 1) {
                    if(value.productItem.isSingleShipping != true) {
                        durationText.append(", ")
                    }
                    val calendar = value.selectedDays[0]
                    val locale = Locale.getDefault()
                    // Only this calendar implementation can be formatted
                    if (calendar !is CalendarDateImpl) {
                        throw IllegalArgumentException("illegal type!")
                    }
                    val date = DateFormatter(calendar, locale).format(DatePattern.MMM_dd_yyyy)
                    durationText.append(date)
                }

                binding.duration.text = durationText.toString()
            }
        }

    init {
        binding = KdsKubeBasketItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.decrease.setOnClickListener {
            basketItem?.let { item -> onDecreaseClickCallback?.invoke(item.id) }
        }
        // Remove sends the same decrease callback, so the receiver handles going below one.
        binding.remove.setOnClickListener {
            basketItem?.let { item -> onDecreaseClickCallback?.invoke(item.id) }
        }
        binding.increase.setOnClickListener {
            basketItem?.let { item -> onIncreaseClickCallback?.invoke(item.id) }
        }
        // The duration text and the duration icon both pass the full selectedDays list.
        binding.duration.setOnClickListener {
            basketItem?.let { item -> onDurationClickCallback?.invoke(item.selectedDays) }
        }
        binding.durationIcon.setOnClickListener {
            basketItem?.let { item -> onDurationClickCallback?.invoke(item.selectedDays) }
        }
        binding.root.setOnClickListener {
            basketItem?.let { item -> onItemClickCallback?.invoke(item.productItem.id) }
        }
        val cardBackgroundColor = ContextCompat.getColor(context, R.color.white)

        val shapeAppearanceModel = ShapeAppearanceModel
            .builder(context, R.style.ShapeAppearance_Jallavo_SmallComponent, R.style.ShapeAppearanceOverlay_Kube_Round)
            .build()

        // The rounded white card is the item's background.
        val cardBackground = MaterialShapeDrawable(shapeAppearanceModel)
        // The tint gives the rounded shape its white fill.
        cardBackground.setTint(cardBackgroundColor)

        binding.root.background = cardBackground
    }
}
