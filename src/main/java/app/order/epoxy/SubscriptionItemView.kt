/*
 * Binds one subscription to a card that shows its name, address, price, payment date and status,
 * and offers pause, resume, cancel and change-delivery actions through callbacks. Assigning a
 * SubscriptionItem runs one pass that sets text, visibility and alpha. Later steps in that pass
 * override earlier ones for the pause and resume buttons. The item's nextDelivery shipment drives
 * the change-delivery action and part of the cancel state.
 */
package app.order.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.calendar.Calendar2
import app.ui.helpers.withTheme
import androidx.core.view.isVisible
import com.fedshi.res.R
import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.order.databinding.KdsKubeOrderItemBinding
import shop.model.ProcessingStatus
import shop.model.OrderShipment
import shop.model.ResultWithReason

@SuppressLint("RestrictedApi")
class SubscriptionItemView(dontUseThis: Context) : LinearLayout(
    dontUseThis.withTheme(null, 0, 0), null, 0
) {
    private val binding: KdsKubeOrderItemBinding =
        KdsKubeOrderItemBinding.inflate(LayoutInflater.from(context), this, true)

    var subscriptionItem: SubscriptionItem? = null
        set(item) {
            field = item
            item?.apply {
                binding.title.text = name
                binding.location.isVisible = !address.isNullOrBlank()
                binding.address.isVisible = !address.isNullOrBlank()
                binding.address.text =
                    String.format(context.getString(R.string.delivery_address_x), address)
                binding.price.text = price?.toString().orEmpty()
                binding.status.text = translatedDeliveryStatus
                // A cancelled item shows only its status text; its actions and divider are hidden.
                // Any other status, null included, shows them here, subject to the pausable and
                // resumable checks below.
                binding.status.isVisible = status == ProcessingStatus.CANCELLED
                binding.pause.isVisible = status != ProcessingStatus.CANCELLED
                binding.resume.isVisible = status != ProcessingStatus.CANCELLED
                binding.cancel.isVisible = status != ProcessingStatus.CANCELLED
                binding.divider.isVisible = status != ProcessingStatus.CANCELLED
                binding.changeDelivery.isVisible = status != ProcessingStatus.CANCELLED
                binding.nextPaymentDate.isVisible = !nextPayment.isNullOrBlank()
                binding.nextPaymentDateX.isVisible = !nextPayment.isNullOrBlank()
                binding.paymentDay.isVisible = !nextPayment.isNullOrBlank()
                binding.clock.isVisible = !nextPayment.isNullOrBlank()
                // This last assignment decides paymentDay. For example, a non-blank date with
                // paymentIsNear false leaves it hidden, although the line above made it visible.
                binding.paymentDay.isVisible =
                    !(nextPayment.isNullOrBlank()) && paymentIsNear

                // A near payment shows the date in paymentDay and hides nextPaymentDateX.
                // Otherwise nextPaymentDate is hidden and nextPaymentDateX carries the formatted
                // date. INVISIBLE keeps each hidden view's space.
                if (paymentIsNear) {
                    binding.paymentDay.text = nextPayment
                    binding.nextPaymentDateX.visibility = View.INVISIBLE
                } else {
                    binding.nextPaymentDate.visibility = View.INVISIBLE
                    binding.nextPaymentDateX.text = String.format(
                        context.getString(R.string.next_payment_date_x),
                        nextPayment
                    )
                }

                if (status == ProcessingStatus.CANCELLED) {
                    binding.address.alpha = 0.5f
                    binding.paymentDay.alpha = 0.5f
                    binding.nextPaymentDate.alpha = 0.5f
                    binding.nextPaymentDateX.alpha = 0.5f
                } else {
                    binding.address.alpha = 1.0f
                    binding.paymentDay.alpha = 1.0f
                    binding.nextPaymentDate.alpha = 1.0f
                    binding.nextPaymentDateX.alpha = 1.0f

                    binding.pause.setLoading(loading)
                    binding.resume.setLoading(loading)

                    // While loading is true, taps do not reach the pause or resume callbacks until
                    // an item with loading false is bound.
                    binding.pause.isEnabled = !loading
                    binding.resume.isEnabled = !loading

                    if (pausable?.result == true) {
                        binding.pause.isVisible = true
                    } else {
                        binding.pause.visibility = View.INVISIBLE
                    }

                    if (resumable?.result == true) {
                        binding.resume.isVisible = true
                    } else {
                        binding.resume.visibility = View.INVISIBLE
                    }

                    // Traces: pausable true shows pause at full alpha. Pausable false with
                    // resumable true hides pause and shows resume. If both are false, pause comes
                    // back dimmed. Pausable null hides pause.
                    if (pausable?.result == false) {
                        if (resumable?.result == false) {
                            binding.pause.isVisible = true
                            binding.pause.alpha = 0.5f
                        } else {
                            binding.pause.alpha = 1.0f
                        }
                    } else {
                        binding.pause.alpha = 1.0f
                    }

                    // Without a next delivery the actions are shown as unavailable
                    if (cancelable?.result == false) {
                        if (nextDelivery == null || nextDelivery?.cancelable?.result == false) {
                            binding.cancel.alpha = 0.5f
                        } else {
                            binding.cancel.alpha = 1.0f
                        }
                    } else {
                        binding.cancel.alpha = 1.0f
                    }

                    if (nextDelivery == null || nextDelivery?.changeable?.result == false) {
                        binding.changeDelivery.alpha = 0.5f
                    } else {
                        binding.changeDelivery.alpha = 1.0f
                    }
                }
            }
        }

    /**
     * Filled from nextDelivery; the other three callbacks receive the whole bound item.
     */
    var onExchangeClickCallback: ((orderId: FID, orderItemId: FID, date: Calendar2, reason: ResultWithReason) -> Unit)? =
        null
    var onCancelClickCallback: ((SubscriptionItem) -> Unit)? = null
    var onResumeClickCallback: ((SubscriptionItem) -> Unit)? = null
    var onPauseClickCallback: ((SubscriptionItem) -> Unit)? = null

    init {
        // Does nothing without nextDelivery; a null id or changeable makes the !! throw, even
        // when the button is dimmed. The shipment's delivery day is the one to change.
        binding.changeDelivery.setOnClickListener {
            val delivery = subscriptionItem?.nextDelivery ?: return@setOnClickListener
            onExchangeClickCallback?.invoke(
                delivery.id!!,
                subscriptionItem!!.orderItemId,
                delivery.deliveryDate,
                delivery.changeable!!
            )
        }
        // These listeners throw if tapped before any item has been assigned, because of the !! on
        // subscriptionItem.
        binding.cancel.setOnClickListener {
            onCancelClickCallback?.invoke(subscriptionItem!!)
        }
        binding.resume.setOnClickListener {
            onResumeClickCallback?.invoke(subscriptionItem!!)
        }
        binding.pause.setOnClickListener {
            onPauseClickCallback?.invoke(subscriptionItem!!)
        }
    }

    /**
     * Immutable snapshot of one card. The view reads it only inside the setter, so a new state
     * such as loading needs a fresh instance assigned.
     */
    data class SubscriptionItem(
        val orderItemId: FID,
        val name: String?,
        val address: String?,
        val price: Money?,
        val nextPayment: String?,
        val paymentIsNear: Boolean,
        val status: ProcessingStatus?,
        val translatedDeliveryStatus: String,
        val nextDelivery: OrderShipment?,
        val loading: Boolean,
        val cancelable: ResultWithReason?,
        val resumable: ResultWithReason?,
        val pausable: ResultWithReason?
    )
}
