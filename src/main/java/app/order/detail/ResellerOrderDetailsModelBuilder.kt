/*
 * Builds the Epoxy model list for a reseller's order detail screen from one OrderDetailsViewState.
 * The list runs in this order: basket items, then a block between a top and a bottom corner shape
 * holding status, order date, the optional customer phone, the delivery address and the price
 * rows, and finally an optional reseller note. Each model is added to the controller in call
 * order, with spacer and divider models between rows. Texts come from the fragment's string
 * resources, so the fragment must be attached when invoke runs. state.order must be non-null,
 * since every access to it uses !!.
 */
package app.order.detail

import android.view.View
import app.ui.AddressRowModel
import app.ui.BasketItemModel
import app.ui.CornerCollectionShapeModel
import app.ui.DividerModel_
import app.ui.RoundedSectionView
import app.ui.SpaceModel_
import app.ui.StatusRowModel
import app.ui.TextFieldInputLayoutModel
import app.ui.ResellerAmountRowModel
import app.ui.WhiteSpaceModel_
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import dates.CalendarDateImpl
import dates.DateFormatter
import dates.DatePattern
import java.util.Locale
import app.ui.helpers.dpToPx
import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment

/**
 * Keeps no state of its own: each invoke reads the same state and fragment, so running it again on
 * another controller adds the same models in the same order.
 */
class ResellerOrderDetailsModelBuilder(val state: OrderDetailsViewState, val fragment: ResellerOrderDetailsFragment) :
    Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {
        SpaceModel_()
            .idText("spaceList")
            .height(4.dpToPx())
            .addTo(controller)

        // A null or empty list adds neither item rows nor their spacers, so the top corner shape
        // comes right after the first spacer.
        if (state.detailsItems.isNullOrEmpty().not()) {
            state.detailsItems?.forEachIndexed { index, basketItem ->
                BasketItemModel().apply {
                    // Epoxy needs a distinct id for each model, so the index is appended: three
                    // items give detailItem0, detailItem1 and detailItem2, each followed by its
                    // own spacer, detailSpace0 to detailSpace2.
                    setModelKey("detailItem$index")
                    setBasketItem(basketItem)
                    setPriceTxtColor(R.attr.guideR500)
                    setEdit(false)
                }.addTo(controller)

                SpaceModel_()
                    .idText("detailSpace$index")
                    .height(8.dpToPx())
                    .addTo(controller)
            }
        }

        // Top corner piece; the bottom piece is added after the order total row, so the status row
        // through the order total sit between the two.
        CornerCollectionShapeModel().apply {
            setModelKey("cornerShapeTop")
            setType2(RoundedSectionView.Corners.TOP_ROUNDED)
        }.addTo(controller)

        WhiteSpaceModel_().apply {
            withId("statusSpace1")
            withSpace(16.dpToPx())
        }.addTo(controller)

        // Text, background colour and image for the status all come precomputed from the state;
        // the builder only passes them through.
        StatusRowModel()
            .setIdText("status")
            .setTitle(fragment.getString(R.string.order_status))
            .setStatus(state.resellerStatusText)
            .setStatusBackgroundColor(state.resellerStatusBackgroundColor)
            .setStatusImageResource(state.resellerStatusImgResource)
            .addTo(controller)

        WhiteSpaceModel_().apply {
            withId("statusSpace2")
            withSpace(16.dpToPx())
        }.addTo(controller)

        DividerModel_().apply {
            withId("statusDivider")
        }.addTo(controller)

        WhiteSpaceModel_().apply {
            withId("orderedAtSpace1")
            withSpace(16.dpToPx())
        }.addTo(controller)

        // This is the first !! on order, so a null order throws NullPointerException here, after
        // the models above have already been added to the controller.
        val calendar = state.order!!.createdAt
        val locale = Locale.getDefault()
        // Only the default calendar implementation can be formatted
        if (calendar !is CalendarDateImpl) {
            // The exception propagates out of invoke, so none of the rows below, including the
            // date, are added.
            throw IllegalArgumentException("illegal type!")
        }

        // The creation time is formatted with the device's default locale in the yyyy_MM_dd_HH_mm
        // pattern.
        ResellerAmountRowModel()
            .id("orderedAt")
            .title(fragment.getString(R.string.ordered_at))
            .value(DateFormatter(calendar, locale).format(DatePattern.yyyy_MM_dd_HH_mm))
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        WhiteSpaceModel_().apply {
            withId("orderedAtSpace2")
            withSpace(16.dpToPx())
        }.addTo(controller)

        DividerModel_().apply {
            withId("orderedAtDivider")
        }.addTo(controller)

        // When the delivery address or its phone number is null, the whole block, with its spacers
        // and divider, is skipped, and the address row follows the date divider directly.
        if (state.order!!.shipmentDeliveryAddress?.phoneNumber != null) {
            WhiteSpaceModel_().apply {
                withId("customerPhoneSpace1")
                withSpace(16.dpToPx())
            }.addTo(controller)

            // LTR text direction keeps the phone number's characters in left-to-right order even
            // when the layout runs right to left.
            ResellerAmountRowModel()
                .id("customerPhone")
                .title(fragment.getString(R.string.customer_phone))
                .value(state.order!!.shipmentDeliveryAddress?.phoneNumber)
                .valueTextDirection(View.TEXT_DIRECTION_LTR)
                .titleTextColor(R.attr.brandNeutral500)
                .valueTextColor(R.attr.brandNeutral700)
                .addTo(controller)

            WhiteSpaceModel_().apply {
                withId("customerPhoneSpace2")
                withSpace(16.dpToPx())
            }.addTo(controller)

            DividerModel_().apply {
                withId("customerPhoneDivider")
            }.addTo(controller)
        }

        // The address text comes from state.resellerAddress, not from the order's delivery
        // address, and this row sets its own horizontal padding.
        AddressRowModel().apply {
            withIdKey("address")
            setTitle(fragment.getString(R.string.delivery_address))
            setAddress(state.resellerAddress)
            setPaddingHorizontal(16.dpToPx())
        }.addTo(controller)

        DividerModel_().apply {
            withId("addressDivider")
        }.addTo(controller)

        WhiteSpaceModel_().apply {
            withId("wholesaleTotalSpace1")
            withSpace(16.dpToPx())
        }.addTo(controller)

        // Currency and amount are passed separately: the currency as its toString text, the amount
        // as already formatted by getFormattedPrice.
        ResellerAmountRowModel()
            .id("wholesaleTotal")
            .title(fragment.getString(R.string.wholesale_total))
            .priceCurrency(state.order!!.payablePrice.currency.toString())
            .priceAmount(state.order!!.payablePrice.getFormattedPrice())
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        // Only a non-zero discount is shown; with a zero discount both this spacer and the row are
        // skipped, so the commission spacer follows the wholesale total.
        if (state.order!!.discountCodeAmount.isZero().not()) {
            WhiteSpaceModel_().apply {
                withId("discountPromotionSpace1")
                withSpace(8.dpToPx())
            }.addTo(controller)

            ResellerAmountRowModel()
                .id("discountPromotion")
                .title(fragment.getString(R.string.discount_promotion))
                .priceCurrency(state.order!!.discountCodeAmount.currency.toString())
                .priceAmount(state.order!!.discountCodeAmount.getFormattedPrice())
                .titleTextColor(R.attr.generalPrimary400)
                .valueTextColor(R.attr.generalPrimary400)
                .addTo(controller)
        }

        WhiteSpaceModel_().apply {
            withId("commissionSpace1")
            withSpace(8.dpToPx())
        }.addTo(controller)

        // Unlike the other price rows, commission sets a whole text style instead of separate
        // title and value colours.
        ResellerAmountRowModel()
            .id("commission")
            .title(fragment.getString(R.string.commission))
            .priceAmount(state.order!!.commission.getFormattedPrice())
            .priceCurrency(state.order!!.commission.currency.toString())
            .textAppearance(R.style.TextAppearance_Jallavo_Order_Title_Green)
            .addTo(controller)

        WhiteSpaceModel_().apply {
            withId("commissionSpace2")
            withSpace(20.dpToPx())
        }.addTo(controller)

        DividerModel_().apply {
            withId("commissionDivider")
        }.addTo(controller)

        WhiteSpaceModel_().apply {
            withId("resellingTotalSpace1")
            withSpace(16.dpToPx())
        }.addTo(controller)

        ResellerAmountRowModel()
            .id("resellingTotal")
            .title(fragment.getString(R.string.reselling_total))
            .priceCurrency(state.order!!.resellingPrice.currency.toString())
            .priceAmount(state.order!!.resellingPrice.getFormattedPrice())
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        WhiteSpaceModel_().apply {
            withId("shippingSpace1")
            withSpace(8.dpToPx())
        }.addTo(controller)

        ResellerAmountRowModel()
            .id("shipping")
            .title(fragment.getString(R.string.delivery_cost))
            .priceCurrency(state.order!!.shipmentPrice.currency.toString())
            .priceAmount(state.order!!.shipmentPrice.getFormattedPrice())
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        WhiteSpaceModel_().apply {
            withId("orderTotalSpace1")
            withSpace(8.dpToPx())
        }.addTo(controller)

        // The order total shows paidTotal, styled through a text appearance like the commission
        // row.
        ResellerAmountRowModel()
            .id("orderTotal")
            .title(fragment.getString(R.string.order_total))
            .priceCurrency(state.order!!.paidTotal.currency.toString())
            .priceAmount(state.order!!.paidTotal.getFormattedPrice())
            .textAppearance(R.style.TextAppearance_Jallavo_Order_Title_Red)
            .addTo(controller)

        WhiteSpaceModel_().apply {
            withId("orderTotalSpace2")
            withSpace(16.dpToPx())
        }.addTo(controller)

        // Unlike the top piece, no corner type is set here.
        CornerCollectionShapeModel().apply {
            setModelKey("cornerShapeBottom")
        }.addTo(controller)

        // A null, empty or whitespace-only note, such as "  ", adds neither the spacer nor the
        // note field.
        if (state.order!!.resellerNote.isNullOrBlank().not()) {
            SpaceModel_()
                .idText("noteSpace")
                .height(16.dpToPx())
                .addTo(controller)

            TextFieldInputLayoutModel()
                .id("note")
                .title(fragment.getString(R.string.order_detail_noteTitle))
                .text(state.order!!.resellerNote)
                .addTo(controller)
        }

        // The trailing spacer is added on every build, whether or not the note block was shown.
        SpaceModel_()
            .idText("space2")
            .height(16.dpToPx())
            .addTo(controller)
    }
}
