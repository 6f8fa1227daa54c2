/*
 * Builds the reseller payment summary list for an Epoxy controller from one
 * ResellerSummaryViewState snapshot. It adds a title and one basket row per product, then a
 * rounded section with payment method, customer phone, address and price lines, and finally a note
 * input and an agreement checkbox. Models are added in display order, so the order of add calls is
 * the on-screen order. Each model gets a fixed string id, and product rows get indexed ids. The
 * fragment supplies the strings and receives the note and checkbox callbacks.
 */
package app.reseller.summary

import com.airbnb.epoxy.EpoxyController
import app.customers.ui.EpoxyModelBinder
import app.order.detail.EpoxyModelHelper
import app.order.detail.TextItemFactory
import app.ui.AddressRowModel
import app.ui.BasketItemModel
import app.ui.CornerCollectionShapeModel
import app.ui.DividerModel_
import app.ui.MultilineInputLayoutModel
import app.ui.RoundedSectionView
import app.ui.SpaceModel_
import app.ui.WhiteSpaceModel_
import com.fedshi.res.R
import me.jallavo.bases.dpToPx
import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment
import reseller.ResellerAgreementModel
import reseller.ResellerTitleModel_

/**
 * state is fixed at construction, so invoking the same builder again adds the same values. Showing
 * a new state needs a new builder.
 */
class SummaryModelsBuilder(
    val state: ResellerSummaryViewState,
    val fragment: ResellerSummaryFragment,
) : Function1<EpoxyController, Unit> {
    override fun invoke(p1: EpoxyController) {
        ResellerTitleModel_().id("screentitle")
            .textAppearance(R.style.TextAppearance_Jallavo_PaymentSummary_Title)
            .text(fragment.getString(R.string.payment_summary)).also { p1.add(it) }
        SpaceModel_().idText("spaceList").height(dpToPx(4)).also { p1.add(it) }
        // Each product adds a basket row and an 8dp spacer with the index as id suffix, so the
        // second product gives detailItem1 and detailSpace1.
        if (state.products.isNotEmpty()) {
            for ((i, item ) in state.products.withIndex()){
                // Basket rows are built with setEdit(false) and one fixed price colour attribute
                // for every product.
                BasketItemModel().apply { setModelKey("detailItem$i"); setBasketItem(item); setPriceTxtColor(R.attr.guideR500); setEdit(false) }
                    .also { p1.add(it) }
                SpaceModel_().idText("detailSpace$i")
                    .height(dpToPx(8))
                    .also { p1.add(it) }
            }
        }
        // The section opens with a TOP_ROUNDED corner shape; cornerShapeBottom further down is
        // added without setType2.
        CornerCollectionShapeModel().apply { setModelKey("cornerShapeTop"); setType2(RoundedSectionView.Corners.TOP_ROUNDED) }
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("paymentMethodTopSpace") }
            .let { EpoxyModelHelper.addWhiteSpace(16, it, p1, it) }

        // The payment method value comes from a string resource and does not depend on state.
        TextItemFactory.createTextItem("paymentMethod")
            .title(fragment.getString(R.string.payment_method))
            .value(fragment.getString(R.string.cash_on_delivery))
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("paymentMethodBottomSpace"); withSpace(dpToPx(16)) }
            .also { p1.add(it) }

        DividerModel_().apply { withId("paymentMethodDivider") }
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("customerPhoneTopSpace") }
            .let { EpoxyModelHelper.addWhiteSpace(16, it, p1, it) }

        // customerPhone is an empty string when getData found no shipment address item.
        TextItemFactory.createTextItem("customerPhone")
            .title(fragment.getString(R.string.customer_phone))
            .value(state.customerPhone)
            .valueTextDirection(3)
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("customerPhoneBottomSpace"); withSpace(dpToPx(16)) }
            .also { p1.add(it) }

        DividerModel_().apply { withId("customerPhoneDivider") }
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("addressTopSpace") }
            .let { EpoxyModelHelper.addWhiteSpace(16, it, p1, it) }

        // deliveryAddress is likewise empty when getData had no shipment address item.
        AddressRowModel().apply { withIdKey("address"); setTitle(fragment.getString(R.string.delivery_address)); setPaddingHorizontal(dpToPx(16)); setAddress(state.deliveryAddress) }
            .also { p1.add(it) }

        DividerModel_().apply { withId("addressDivider") }
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("wholesaleTotalSpace1"); withSpace(dpToPx(16)) }
            .also { p1.add(it) }

        // Each price row takes its currency and its formatted amount from the same money value.
        TextItemFactory.createTextItem("wholesaleTotal")
            .title(fragment.getString(R.string.wholesale_total))
            .priceCurrency(state.wholeSaleTotal.currency.toString())
            .priceAmount(state.wholeSaleTotal.getFormattedPrice())
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .also { p1.add(it) }

        // The discount row and its spacer appear only when hasDiscount is true; the discount
        // amount itself is not checked here.
        if (state.hasDiscount){
            WhiteSpaceModel_().apply { withId("discountPromotionSpace1") }
                .let { EpoxyModelHelper.addWhiteSpace(8, it, p1, it) }

            TextItemFactory.createTextItem("discountPromotion")
                .title(fragment.getString(R.string.discount_promotion))
                .priceCurrency(state.discount.currency.toString())
                .priceAmount(state.discount.getFormattedPrice())
                .titleTextColor(R.attr.generalPrimary400)
                .valueTextColor(R.attr.generalPrimary400)
                .also { p1.add(it) }
        }

        WhiteSpaceModel_().apply { withId("commissionSpace1") }
            .let { EpoxyModelHelper.addWhiteSpace(8, it, p1, it) }

        // commission holds the totalCommission copied by getData. This row styles itself with a
        // textAppearance rather than title and value colour attributes.
        TextItemFactory.createTextItem("commission")
            .title(fragment.getString(R.string.commission))
            .priceAmount(state.commission.getFormattedPrice())
            .priceCurrency(state.commission.currency.toString())
            .textAppearance(R.style.TextAppearance_Jallavo_PaymentSummary_Title_Green)
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("commissionSpace2"); withSpace(dpToPx(20)) }
            .also { p1.add(it) }


        DividerModel_().apply { withId("commissionDivider") }
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("resellingTotalSpace1") }
            .let { EpoxyModelHelper.addWhiteSpace(16, it, p1, it) }

        TextItemFactory.createTextItem("resellingTotal")
            .title(fragment.getString(R.string.reselling_total))
            .priceCurrency(state.resellingTotal.currency.toString())
            .priceAmount(state.resellingTotal.getFormattedPrice())
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("shippingSpace1") }
            .let { EpoxyModelHelper.addWhiteSpace(8, it, p1, it) }

        // inlineDiscount shows the deliveryDiscount text built in getData, such as "%12" or "30",
        // or an empty string when there is no shipping discount.
        TextItemFactory.createTextItem("shipping")
            .title(fragment.getString(R.string.delivery_cost))
            .inlineDiscount(state.deliveryDiscount)
            .priceCurrency(state.shipping.currency.toString())
            .priceAmount(state.shipping.getFormattedPrice())
            .titleTextColor(R.attr.brandNeutral500)
            .valueTextColor(R.attr.brandNeutral700)
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("orderTotalSpace1") }
            .let { EpoxyModelHelper.addWhiteSpace(8, it, p1, it) }

        // orderTotal is the same value that confirmOrder puts into its success text.
        TextItemFactory.createTextItem("orderTotal")
            .title(fragment.getString(R.string.order_total))
            .priceCurrency(state.orderTotal.currency.toString())
            .priceAmount(state.orderTotal.getFormattedPrice())
            .textAppearance(R.style.TextAppearance_Jallavo_PaymentSummary_Title_Red)
            .also { p1.add(it) }

        WhiteSpaceModel_().apply { withId("orderTotalSpace2"); withSpace(dpToPx(16)) }
            .also { p1.add(it) }

        CornerCollectionShapeModel().apply { setModelKey("cornerShapeBottom") }
            .also { p1.add(it) }

        // Spacers below the section go through EpoxyModelBinder.bindModel with a number and the
        // controller rather than being added directly.
        SpaceModel_().idText("space2")
            .let { EpoxyModelBinder.bindModel(12, it, p1, it) }

        // No initial text is set from state; edits are only reported to the fragment through
        // OnStringSelected.
        MultilineInputLayoutModel().apply { withIdKey("add_note"); setTitle(fragment.getString(R.string.checkout_resellerCartSummary_noteTitle)); setHint(fragment.getString(R.string.checkout_resellerCartSummary_noteHint)); setOnTextChangeCallback(OnStringSelected(fragment)) }
            .also { p1.add(it) }

        SpaceModel_().idText("space3")
            .let { EpoxyModelBinder.bindModel(16, it, p1, it) }

        // The checked value comes from state.agreementCheckbox on each build, and clicks are
        // handed to ToggleFlag with the fragment.
        ResellerAgreementModel().apply { id("agreement_link"); setOnCheckboxClickCallback2(ToggleFlag(fragment)); setChecked(state.agreementCheckbox) }
            .also { p1.add(it) }


        // The last spacer closes the list after the agreement row.
        SpaceModel_().idText("space4")
            .let { EpoxyModelBinder.bindModel(8, it, p1, it) }



    }
}
