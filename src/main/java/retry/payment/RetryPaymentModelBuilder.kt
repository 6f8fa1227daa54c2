/*
 * Turns a RetryPaymentViewState into Epoxy models for the order summary: a top space and title,
 * then a card opened by a top-rounded corner shape and holding rows for address, mobile, total,
 * delivery, voucher, discount and charge, then a closing corner shape and spacer. The builder is
 * itself a function taking an EpoxyController, so each call adds the full model set to the
 * controller it is given. It needs state.order to be set, as getOrderCoroutine does after a
 * successful fetch, or the first !! throws.
 */
package retry.payment

import app.ui.AddressRowModel_
import app.ui.AmountRowModel_
import app.ui.CornerCollectionShapeModel_
import app.ui.DividerModel_
import app.ui.RoundedSectionView
import app.ui.SpaceModel_
import app.ui.TitleModel_
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.bases.dpToPx
import me.jallavo.checkout.ui.payment.retry.RetryPaymentFragment

/**
 * Builds the order summary rows (address, mobile, amounts and charge) of the retry payment screen.
 */
internal class RetryPaymentModelBuilder(
    private val state: RetryPaymentViewState,
    private val fragment: RetryPaymentFragment,
) : (EpoxyController) -> Unit {

    /**
     * Models are added in on-screen order, so moving a block here moves its row. Every read of
     * state.order uses !!, so calling this before an order is loaded throws NullPointerException
     * instead of showing an empty summary.
     */
    override fun invoke(controller: EpoxyController) {
        SpaceModel_()
            .idText("spaceTop")
            .height(dpToPx(56))
            .addTo(controller)

        TitleModel_()
            .modelKey("title")
            .title(fragment.getString(R.string.checkout_retryPayment_summary_section_title))
            .textAppearance(R.style.TextAppearance_Jallavo_Checkout_Title)
            .addTo(controller)
        SpaceModel_()
            .idText("titleSpace")
            .height(dpToPx(8))
            .addTo(controller)

        // Top-rounded corner shape that opens the summary card; every row below sits inside it
        // until the closing corner shape after the charge row.
        CornerCollectionShapeModel_()
            .modelKey("")
            .type2(RoundedSectionView.Corners.TOP_ROUNDED)
            .addTo(controller)
        // The address row and its divider are skipped together when the address is blank, so an
        // address of only spaces shows neither a shipping address row nor a stray divider.
        if (!state.order!!.deliveryAddress.isBlank()) {
            AddressRowModel_()
                .withIdKey("address")
                .title(fragment.getString(R.string.checkout_retryPayment_shipping_address))
                .address(state.order!!.deliveryAddress)
                .paddingHorizontal(dpToPx(8))
                .addTo(controller)

            DividerModel_()
                .id("addressDivider")
                .addTo(controller)
        }

        // A null shipmentNumber shows as an empty amount rather than failing.
        AmountRowModel_()
            .id("mobile")
            .title(fragment.getString(R.string.mobile_number))
            .amount(state.order!!.shipmentNumber.orEmpty())
            .titleTextColor(R.attr.brandNeutral500)
            .amountTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        DividerModel_()
            .id("mobileDivider")
            .addTo(controller)

        AmountRowModel_()
            .id("total")
            .title(fragment.getString(R.string.total))
            .amount(state.order!!.payablePrice.toString())
            .titleTextColor(R.attr.brandNeutral500)
            .amountTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        DividerModel_()
            .id("totalDivider")
            .addTo(controller)

        // Delivery cost, voucher and discount rows each appear with their divider only when their
        // amount is non-zero, so for an order with zero shipping the total row is followed
        // directly by the next non-zero row.
        if (!state.order!!.shipmentPrice.isZero()) {
            AmountRowModel_()
                .id("shipment")
                .title(fragment.getString(R.string.delivery_cost))
                .amount(state.order!!.shipmentPrice.toString())
                .titleTextColor(R.attr.brandNeutral500)
                .amountTextColor(R.attr.brandNeutral700)
                .addTo(controller)

            DividerModel_()
                .id("shipmentDivider")
                .addTo(controller)
        }

        // Voucher and discount rows use guideR500 for both title and amount, unlike the neutral
        // colours of the mobile, total and delivery rows.
        if (!state.order!!.voucherAmount.isZero()) {
            AmountRowModel_()
                .id("voucher")
                .title(fragment.getString(R.string.voucher))
                .amount(state.order!!.voucherAmount.toString())
                .titleTextColor(R.attr.guideR500)
                .amountTextColor(R.attr.guideR500)
                .addTo(controller)

            DividerModel_()
                .id("voucherDivider")
                .addTo(controller)
        }

        if (!state.order!!.discountCodeAmount.isZero()) {
            AmountRowModel_()
                .id("discount")
                .title(fragment.getString(R.string.discounts))
                .amount(state.order!!.discountCodeAmount.toString())
                .titleTextColor(R.attr.guideR500)
                .amountTextColor(R.attr.guideR500)
                .addTo(controller)

            DividerModel_()
                .id("discountDivider")
                .addTo(controller)
        }

        // The charge row shows paidTotal with its own text appearance, and no divider follows it;
        // the closing corner shape comes next.
        AmountRowModel_()
            .id("charge")
            .title(fragment.getString(R.string.charge_amount))
            .amount(state.order!!.paidTotal.toString())
            .textAppearance(R.style.TextAppearance_Jallavo_Checkout_Charge)
            .addTo(controller)

        // Closing corner shape of the card; it sets no type2, so it takes whatever default the
        // model has rather than TOP_ROUNDED.
        CornerCollectionShapeModel_()
            .modelKey("cornerShapeButton")
            .addTo(controller)

        SpaceModel_()
            .idText("spaceButton")
            .height(dpToPx(16))
            .addTo(controller)
    }
}
