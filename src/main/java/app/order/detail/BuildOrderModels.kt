/*
 * Fills an Epoxy controller with the order detail screen. It adds one row per order item, each
 * followed by a spacer, then a rounded section holding the optional address, total, optional
 * delivery cost, voucher and discount rows, and the charged amount. Item rows pass day lookups to
 * the fragment's view model, and they open a menu sheet whose dismissal navigates to the
 * cancel-order screen with that item's id. The state must already hold an order. Models are added
 * in a fixed top-to-bottom order, so moving an add call moves its row on screen.
 */
package app.order.detail

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import clicks.OrderItemsMenuSheet
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.bases.dpToPx
import me.jallavo.order.ui.detail.OrderDetailsFragment
import app.order.detail2.OrderDetailModel
import app.ui.AddressRowModel
import app.ui.AmountRowModel
import app.ui.CornerCollectionShapeModel
import app.ui.DividerModel_
import app.ui.RoundedSectionView
import app.ui.SpaceModel

/**
 * Implements a function type taking the controller, so it can be passed wherever an
 * EpoxyController builder lambda is expected; it reads only the state snapshot it was constructed
 * with.
 */
internal class BuildOrderModels(private val state: OrderDetailsViewState, private val fragment: OrderDetailsFragment) : (
    EpoxyController,
) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // The non-null assertion fails fast when no order is loaded and lets the later reads of
        // state.order compile as non-null.
        state.order!!
        // A null item list adds no item rows, but the spacer and summary section below are still
        // added.
        state.order.orderItems?.forEachIndexed { index, orderItem ->
            controller.add(
                OrderDetailModel().apply {
                    // The index keeps item ids distinct; for example, the third item gets the id
                    // like2.
                    id("like$index")
                    orderItem(orderItem)
                    onFoodDaysClickCallback { fragment.viewModel.getFoodDays(it) }
                    onDeliveryDaysClickCallback { fragment.viewModel.getDeliveryDays(it) }
                    // Navigation is attached to the sheet's onDismiss, so it runs whenever the
                    // sheet is dismissed, and the tapped item's id is carried into the bundle as a
                    // string.
                    onMoreClickCallback { orderItemId ->
                        OrderItemsMenuSheet().apply {
                            onDismiss = {
                                fragment.findNavController().navigate(
                                    R.id.action_orderDetailsFragment_to_cancelOrderFragment,
                                    bundleOf(
                                        "toolbar" to fragment.getString(R.string.cancel_order),
                                        "title" to fragment.getString(R.string.cancel_next_delivery_desc),
                                        "cancelType" to 1,
                                        "shipmentId" to "",
                                        "orderItemId" to orderItemId.toString(),
                                    ),
                                )
                            }
                        }.show(fragment.parentFragmentManager, null)
                    }
                },
            )
            // Spacer separating each item row from the next.
            controller.add(
                SpaceModel().apply {
                    id(
                        ""
                    )
                    setSpace(8.dpToPx)
                },
            )
        }
        controller.add(
            SpaceModel().apply {
                id("")
                setSpace(8.dpToPx)
            },
        )
        // The top-rounded shape opens the summary section, and the shape added near the end closes
        // it using its default type.
        controller.add(
            CornerCollectionShapeModel().apply {
                setModelKey("")
                setType2(
                    RoundedSectionView.Corners.TOP_ROUNDED
                )
            },
        )
        // The address row and its divider are both skipped when the address is blank.
        if (!state.order.deliveryAddress.isBlank()) {
            controller.add(
                AddressRowModel().apply {
                    withIdKey("")
                    setTitle(fragment.getString(R.string.deliver_to))
                    setAddress(state.order.deliveryAddress)
                    setPaddingHorizontal(
                        8.dpToPx
                    )
                },
            )
            controller.add(
                DividerModel_().apply {
                    withId("")
                },
            )
        }

        // The total row is always shown, using the payable price's toString as its text.
        controller.add(
            AmountRowModel().apply {
                idText("1")
                title(fragment.getString(R.string.total))
                amount(state.order.payablePrice.toString())
                titleTextColor(R.attr.brandNeutral500)
                amountTextColor(R.attr.brandNeutral700)
            },
        )
        controller.add(
            DividerModel_().apply {
                withId("")
            },
        )

        // The delivery cost, voucher and discount rows each appear only when their amount is
        // non-zero, and each brings its own divider.
        if (!state.order.shipmentPrice.isZero()) {
            controller.add(
                AmountRowModel().apply {
                    idText("2")
                    title(fragment.getString(R.string.delivery_cost))
                    amount(state.order.shipmentPrice.toString())
                    titleTextColor(R.attr.brandNeutral500)
                    amountTextColor(R.attr.brandNeutral700)
                },
            )
            controller.add(
                DividerModel_().apply {
                    withId("")
                },
            )
        }

        // The voucher and discount rows colour both title and amount with guideR500, unlike the
        // neutral colours of the rows above.
        if (!state.order.voucherAmount.isZero()) {
            controller.add(
                AmountRowModel().apply {
                    idText("3")
                    title(fragment.getString(R.string.voucher))
                    amount(state.order.voucherAmount.toString())
                    titleTextColor(R.attr.guideR500)
                    amountTextColor(R.attr.guideR500)
                },
            )
            controller.add(
                DividerModel_().apply {
                    withId("")
                },
            )
        }

        if (!state.order.discountCodeAmount.isZero()) {
            controller.add(
                AmountRowModel().apply {
                    idText("4")
                    title(fragment.getString(R.string.discounts))
                    amount(state.order.discountCodeAmount.toString())
                    titleTextColor(R.attr.guideR500)
                    amountTextColor(R.attr.guideR500)
                },
            )
            controller.add(
                DividerModel_().apply {
                    withId("")
                },
            )
        }

        // The charged amount row is styled by a text appearance instead of separate title and
        // amount colours.
        controller.add(
            AmountRowModel().apply {
                idText("5")
                title(fragment.getString(R.string.charge_amount))
                amount(state.order.paidTotal.toString())
                textAppearance(R.style.TextAppearance_Jallavo_Order_Charge)
            },
        )
        controller.add(
            CornerCollectionShapeModel().apply {
                setModelKey("")
            },
        )
        // Trailing 16dp space below the closed section.
        controller.add(
            SpaceModel().apply {
                id("")
                setSpace(16.dpToPx)
            },
        )
    }
}
