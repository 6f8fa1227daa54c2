/*
 * Binds one order item to an inflated order-detail layout and passes taps on to callbacks set by
 * the caller. Setting orderItem is the only entry point. Its setter fills in the image, name,
 * attributes, day counts, price, type and a status chip whose tint follows the delivery status.
 * The food-days and delivery-days views and icons pass the item's lists to their callbacks, and
 * the more button passes the item id to its callback. Callbacks can be assigned before or after
 * the item, because they are read only when a tap happens.
 */
package app.order.detail2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import androidx.core.view.isVisible
import calendar.Calendar2
import com.fedshi.res.R
import app.ui.helpers.ImageOptions
import app.ui.helpers.loadImage
import me.jallavo.bases.FID
import me.jallavo.order.databinding.KdsKubeOrderDetailBinding
import shop.model.ProcessingStatus
import shop.model.OrderItem
import shop.model.OrderShipment

@SuppressLint("RestrictedApi")
class OrderItemView : FrameLayout {
  /**
   * Created in the constructor before any setter can run, so orderItem can be set as soon as the
   * view exists.
   */
  private lateinit var binding: KdsKubeOrderDetailBinding

  var onFoodDaysClickCallback: ((List<Calendar2>) -> Unit)? = null
  var onDeliveryDaysClickCallback: ((List<OrderShipment>) -> Unit)? = null
  /**
   * Receives the id of the item bound at tap time; a tap while orderItem is null does nothing.
   */
  var onMoreClickCallback: ((fid: FID) -> Unit)? = null

  constructor(dontUseThis: Context) : super(
    ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0),
    null,
    0
  ) {
    // Inflates with the view's own context, which is the themed wrapper passed to super, and
    // attaches the layout to this FrameLayout.
    binding = KdsKubeOrderDetailBinding.inflate(LayoutInflater.from(context), this, true)
    binding.more.setOnClickListener {
      orderItem?.let { item -> onMoreClickCallback?.invoke(item.id) }
    }
  }

  var orderItem: OrderItem? = null
    set(value) {
      // Assigning null only stores it; the views keep whatever the previous item showed.
      field = value
      value?.let {
        with(binding) {
          productImage.loadImage(
            url = it.variant.productCard?.images?.firstOrNull()?.url ?: "",
            options = ImageOptions.Default
          )
          name
            .text = resources.getString(
            R.string.orders_detail_order_item_name,
            it.variant.productCard?.name,
            it.quantity.toString()
          )
          attributes.text = it.variant.describeAttributes()

          attributes.isVisible = it.variant.describeAttributes().isNotEmpty()
          // Listeners are replaced on each assignment and capture this item, so a tap reports the
          // lists of the item bound most recently; an absent list is sent as empty.
          foodDaysIcon.setOnClickListener {
            onFoodDaysClickCallback?.invoke(
              value.requestedDays ?: listOf()
            )
          }
          foodDays.setOnClickListener {
            onFoodDaysClickCallback?.invoke(
              value.requestedDays ?: listOf()
            )
          }
          // The count picks the plural form and also fills the number; a missing list counts as
          // DEFAULT_VALUE, so null days gives 0 and five days gives 5.
          foodDays.text = resources.getQuantityString(
            R.plurals.orders_detail_food_days_value,
            value.requestedDays?.size ?: DEFAULT_VALUE,
            value.requestedDays?.size ?: DEFAULT_VALUE
          )

          deliveryDaysIcon.setOnClickListener {
            onDeliveryDaysClickCallback?.invoke(
              value.deliveryDays ?: listOf()
            )
          }
          deliveryDays.setOnClickListener {
            onDeliveryDaysClickCallback?.invoke(
              value.deliveryDays ?: listOf()
            )
          }
          deliveryDays.text = resources.getQuantityString(
            R.plurals.orders_detail_delivery_days_value,
            value.deliveryDays?.size ?: DEFAULT_VALUE,
            value.deliveryDays?.size ?: DEFAULT_VALUE
          )


          // Shown only when cancelable and its result are both non-null and result is true.
          more.isVisible = it.cancelable?.result == true
          price.text = it.price.toString()

          type.text = context.getString(if (value.isSubscription) R.string.subscription else R.string.one_time)

          status.text = it.translatedDeliveryStatus
          // A null status clears the tint, so no earlier item's color remains.
          when (it.deliveryStatus) {
            ProcessingStatus.PROCESSING -> status.backgroundTintList =
              ColorStateList.valueOf(
                binding.root.context.getStyledColor(
                  R.attr.guideG400
                )
              )
            ProcessingStatus.NEW -> status.backgroundTintList =
              ColorStateList.valueOf(
                binding.root.context.getStyledColor(R.attr.generalSecondary500)
              )
            ProcessingStatus.COMPLETED -> status.backgroundTintList =
              ColorStateList.valueOf(
                binding.root.context.getStyledColor(R.attr.generalPrimary400)
              )
            ProcessingStatus.CANCELLED -> status.backgroundTintList =
              ColorStateList.valueOf(binding.root.context.getStyledColor(R.attr.guideR500))
            ProcessingStatus.UNKNOWN__ -> status.backgroundTintList =
              ColorStateList.valueOf(binding.root.context.getStyledColor(R.attr.guideV500))
            ProcessingStatus.PAUSED -> status.backgroundTintList =
              ColorStateList.valueOf(
                binding.root.context.getStyledColor(R.attr.brandNeutral600)
              )

            null -> {
              status.backgroundTintList = null
            }
          }
        }
      }
    }


  companion object {
    const val DEFAULT_VALUE = 0
  }
}
