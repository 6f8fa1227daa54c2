package app.order.detail

import android.view.View
import app.ui.AddressRowModel
import app.ui.BasketItemModel
import app.ui.CornerCollectionShapeModel
import app.ui.DividerModel
import app.ui.RoundedSectionView
import app.ui.SpaceModel
import app.ui.StatusRowModel
import app.ui.TextFieldInputLayoutModel
import app.ui.TextItemModel
import app.ui.WhiteSpaceModel
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import dates.CalendarDateImpl
import dates.DateFormatter
import dates.DatePattern
import java.util.Locale
import me.jallavo.bases.dpToPx
import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment

/**
 * Builds the reseller order details list; the order of addTo calls is the on-screen order, and
 * every model id must be unique within one build.
 */
class ResellerOrderDetailsModelBuilder(val state: OrderDetailsViewState, val fragment: ResellerOrderDetailsFragment) :
    Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {
        SpaceModel()
            .idText("spaceList")
            .height(4.dpToPx())
            .addTo(controller)

        if (state.detailsItems.isNullOrEmpty().not()) {
            // The index suffix keeps item and spacer ids unique when several basket items are
            // shown.
            state.detailsItems?.forEachIndexed { index, basketItem ->
                BasketItemModel()
                    .modelKey("detailItem$index")
                    .basketItem(basketItem)
                    .priceTxtColor(R.attr.guideR500)
                    .edit(false)
                    .addTo(controller)

                SpaceModel()
                    .idText("detailSpace$index")
                    .height(8.dpToPx())
                    .addTo(controller)
            }
        }

        // Everything added between this top shape and the bottom shape forms the rounded card;
        // rows outside it sit on the plain background.
        CornerCollectionShapeModel()
            .modelKey("cornerShapeTop")
            .cornerType(RoundedSectionView.Corners.TOP_ROUNDED)
            .addTo(controller)

        WhiteSpaceModel()
            .idString("statusSpace1")
            .height(16.dpToPx())
            .addTo(controller)

        StatusRowModel()
            .idText("status")
            .title(fragment.getString(R.string.order_status))
            .status(state.resellerStatusText)
            .statusBackgroundColor(state.resellerStatusBackgroundColor)
            .statusImageResource(state.resellerStatusImgResource)
            .addTo(controller)

        WhiteSpaceModel()
            .idString("statusSpace2")
            .height(16.dpToPx())
            .addTo(controller)

        DividerModel()
            .idString("statusDivider")
            .addTo(controller)

        WhiteSpaceModel()
            .idString("orderedAtSpace1")
            .height(16.dpToPx())
            .addTo(controller)

        // The date format depends on the device's current default locale, read each time the
        // models are built.
        val calendar = state.order.calendar
        val locale = Locale.getDefault()
        // Only the default calendar implementation can be formatted
        if (calendar !is CalendarDateImpl) {
            throw IllegalArgumentException("illegal type!")
        }

        TextItemModel()
            .id("orderedAt")
            .title(fragment.getString(R.string.ordered_at))
            .value(DateFormatter(calendar, locale).format(DatePattern.yyyy_MM_dd_HH_mm))
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        WhiteSpaceModel()
            .idString("orderedAtSpace2")
            .height(16.dpToPx())
            .addTo(controller)

        DividerModel()
            .idString("orderedAtDivider")
            .addTo(controller)

        // The phone block appears only when the number is non-null; an empty string still shows
        // the block.
        if (state.order.address?.phoneNumber != null) {
            WhiteSpaceModel()
                .idString("customerPhoneSpace1")
                .height(16.dpToPx())
                .addTo(controller)

            TextItemModel()
                .id("customerPhone")
                .title(fragment.getString(R.string.customer_phone))
                .value(state.order.address?.phoneNumber)
                .valueTextDirection(View.TEXT_DIRECTION_LTR)
                .titleTextColor(R.attr.brandNeutral500)
                .valueTextColor(R.attr.brandNeutral700)
                .addTo(controller)

            WhiteSpaceModel()
                .idString("customerPhoneSpace2")
                .height(16.dpToPx())
                .addTo(controller)

            DividerModel()
                .idString("customerPhoneDivider")
                .addTo(controller)
        }

        AddressRowModel()
            .withIdKey("address")
            .title(fragment.getString(R.string.delivery_address))
            .address(state.resellerAddress)
            .setPaddingHorizontal(16.dpToPx())
            .addTo(controller)

        DividerModel()
            .idString("addressDivider")
            .addTo(controller)

        WhiteSpaceModel()
            .idString("wholesaleTotalSpace1")
            .height(16.dpToPx())
            .addTo(controller)

        TextItemModel()
            .id("wholesaleTotal")
            .title(fragment.getString(R.string.wholesale_total))
            .priceCurrency(state.order.wholesaleTotal.currency.toString())
            .priceAmount(state.order.wholesaleTotal.formattedPrice)
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        // The discount row and its spacer are left out when the discount is zero, so the rows
        // below move up.
        if (state.order.discount.isZero().not()) {
            WhiteSpaceModel()
                .idString("discountPromotionSpace1")
                .height(8.dpToPx())
                .addTo(controller)

            TextItemModel()
                .id("discountPromotion")
                .title(fragment.getString(R.string.discount_promotion))
                .priceCurrency(state.order.discount.currency.toString())
                .priceAmount(state.order.discount.formattedPrice)
                .titleTextColor(R.attr.generalPrimary400)
                .valueTextColor(R.attr.generalPrimary400)
                .addTo(controller)
        }

        WhiteSpaceModel()
            .idString("commissionSpace1")
            .height(8.dpToPx())
            .addTo(controller)

        TextItemModel()
            .id("commission")
            .title(fragment.getString(R.string.commission))
            .priceAmount(state.order.commission.formattedPrice)
            .priceCurrency(state.order.commission.currency.toString())
            .textAppearance(R.style.TextAppearance_Jallavo_Order_Title_Green)
            .addTo(controller)

        WhiteSpaceModel()
            .idString("commissionSpace2")
            .height(20.dpToPx())
            .addTo(controller)

        DividerModel()
            .idString("commissionDivider")
            .addTo(controller)

        WhiteSpaceModel()
            .idString("resellingTotalSpace1")
            .height(16.dpToPx())
            .addTo(controller)

        TextItemModel()
            .id("resellingTotal")
            .title(fragment.getString(R.string.reselling_total))
            .priceCurrency(state.order.resellingTotal.currency.toString())
            .priceAmount(state.order.resellingTotal.formattedPrice)
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        WhiteSpaceModel()
            .idString("shippingSpace1")
            .height(8.dpToPx())
            .addTo(controller)

        TextItemModel()
            .id("shipping")
            .title(fragment.getString(R.string.delivery_cost))
            .priceCurrency(state.order.shipping.currency.toString())
            .priceAmount(state.order.shipping.formattedPrice)
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .addTo(controller)

        WhiteSpaceModel()
            .idString("orderTotalSpace1")
            .height(8.dpToPx())
            .addTo(controller)

        TextItemModel()
            .id("orderTotal")
            .title(fragment.getString(R.string.order_total))
            .priceCurrency(state.order.orderTotal.currency.toString())
            .priceAmount(state.order.orderTotal.formattedPrice)
            .textAppearance(R.style.TextAppearance_Jallavo_Order_Title_Red)
            .addTo(controller)

        WhiteSpaceModel()
            .idString("orderTotalSpace2")
            .height(16.dpToPx())
            .addTo(controller)

        // No corner type is set, so the model's default applies.
        CornerCollectionShapeModel()
            .modelKey("cornerShapeBottom")
            .addTo(controller)

        // A null, empty or whitespace-only note hides the note field and its spacer, placed below
        // the card.
        if (state.order.note.isNullOrBlank().not()) {
            SpaceModel()
                .idText("noteSpace")
                .height(16.dpToPx())
                .addTo(controller)

            TextFieldInputLayoutModel()
                .id("note")
                .title(fragment.getString(R.string.order_detail_noteTitle))
                .text(state.order.note)
                .addTo(controller)
        }

        SpaceModel()
            .idText("space2")
            .height(16.dpToPx())
            .addTo(controller)
    }
}
