package app.reseller.summary

import com.airbnb.epoxy.EpoxyController
import app.customers.ui.EpoxyModelBinder
import app.order.detail.EpoxyModelHelper
import app.order.detail.TextItemFactory
import app.ui.AddressRowModel
import app.ui.BasketItemModel
import app.ui.CornerCollectionShapeModel
import app.ui.DividerModel
import app.ui.MultilineInputLayoutModel
import app.ui.RoundedSectionView
import app.ui.SpaceModel
import app.ui.WhiteSpaceModel
import com.fedshi.res.R
import me.jallavo.bases.dpToPx
import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment
import reseller.ResellerAgreementModel
import reseller.ScreenTitleModel

class SummaryModelsBuilder(
    val state: ResellerSummaryViewState,
    val fragment: ResellerSummaryFragment,
) : Function1<EpoxyController, Unit> {
    /**
     * Each model is added in the order it appears on screen, so reordering these calls reorders
     * the summary.
     */
    override fun invoke(p1: EpoxyController) {
        ScreenTitleModel().x("screentitle")
            .z(R.style.TextAppearance_Jallavo_PaymentSummary_Title)
            .y(fragment.J(R.string.payment_summary)).also { p1.add(it) }
        SpaceModel().x("spaceList").y(dpToPx(4)).also { p1.add(it) }
        // With no products, no item rows are added and the title spacing leads straight into the
        // top corner shape.
        if (state.products.isNotEmpty()) {
            for ((i, item ) in state.products.withIndex()){
                // The index suffix gives each product row and its spacer an id of its own; Epoxy
                // needs distinct ids among the models in one build.
                BasketItemModel().A("detailItem$i")
                    .x(item)
                    .E(R.attr.guideR500)
                    .z(false)
                    .also { p1.add(it) }
                SpaceModel().x("detailSpace$i")
                    .y(dpToPx(8))
                    .also { p1.add(it) }
            }
        }
        // This and the bottom corner shape bracket the card section; every model added between
        // them sits inside that card.
        CornerCollectionShapeModel().x("cornerShapeTop")
            .y(RoundedSectionView.Corners.TOP_ROUNDED).also { p1.add(it) }

        WhiteSpaceModel().x("paymentMethodTopSpace")
            .let { EpoxyModelHelper.addWhiteSpace(16, it, p1, it) }

        TextItemFactory.createTextItem("paymentMethod")
            .D(fragment.J(R.string.payment_method))
            .F(fragment.J(R.string.cash_on_delivery))
            .E(R.attr.brandNeutral500)
            .G(R.attr.brandNeutral700)
            .also { p1.add(it) }

        WhiteSpaceModel().x("paymentMethodBottomSpace")
            .y(dpToPx(16))
            .also { p1.add(it) }

        DividerModel().y("paymentMethodDivider")
            .also { p1.add(it) }

        WhiteSpaceModel().x("customerPhoneTopSpace")
            .let { EpoxyModelHelper.addWhiteSpace(16, it, p1, it) }

        TextItemFactory.createTextItem("customerPhone")
            .D(fragment.J(R.string.customer_phone))
            .F(state.customerPhone)
            .H(3)
            .E(R.attr.brandNeutral500)
            .G(R.attr.brandNeutral700)
            .also { p1.add(it) }

        WhiteSpaceModel().x("customerPhoneBottomSpace")
            .y(dpToPx(16))
            .also { p1.add(it) }

        DividerModel().y("customerPhoneDivider")
            .also { p1.add(it) }

        WhiteSpaceModel().x("addressTopSpace")
            .let { EpoxyModelHelper.addWhiteSpace(16, it, p1, it) }

        AddressRowModel().z("address")
            .B(fragment.J(R.string.delivery_address))
            .A(dpToPx(16))
            .x(state.deliveryAddress)
            .also { p1.add(it) }

        DividerModel().y("addressDivider")
            .also { p1.add(it) }

        WhiteSpaceModel().x("wholesaleTotalSpace1")
            .y(dpToPx(16))
            .also { p1.add(it) }

        // Currency and formatted amount are passed separately; the same split is used for every
        // money row below.
        TextItemFactory.createTextItem("wholesaleTotal")
            .D(fragment.J(R.string.wholesale_total))
            .B(state.wholeSaleTotal.currency.toString())
            .A(state.wholeSaleTotal.formattedPrice)
            .E(R.attr.brandNeutral500)
            .G(R.attr.brandNeutral700)
            .also { p1.add(it) }

        // The discount row and its spacing appear only when the summary reports a discount;
        // commission follows either way.
        if (state.hasDiscount){
            WhiteSpaceModel().x("discountPromotionSpace1")
                .let { EpoxyModelHelper.addWhiteSpace(8, it, p1, it) }

            TextItemFactory.createTextItem("discountPromotion")
                .D(fragment.J(R.string.discount_promotion))
                .B(state.discount.currency.toString())
                .A(state.discount.formattedPrice)
                .E(R.attr.generalPrimary400)
                .G(R.attr.generalPrimary400)
                .also { p1.add(it) }
        }

        WhiteSpaceModel().x("commissionSpace1")
            .let { EpoxyModelHelper.addWhiteSpace(8, it, p1, it) }

        TextItemFactory.createTextItem("commission")
            .D(fragment.J(R.string.commission))
            .A(state.commission.formattedPrice)
            .B(state.commission.currency.toString())
            .C(R.style.TextAppearance_Jallavo_PaymentSummary_Title_Green)
            .also { p1.add(it) }

        WhiteSpaceModel().x("commissionSpace2")
            .y(dpToPx(20))
            .also { p1.add(it) }


        DividerModel().y("commissionDivider")
            .also { p1.add(it) }

        WhiteSpaceModel().x("resellingTotalSpace1")
            .let { EpoxyModelHelper.addWhiteSpace(16, it, p1, it) }

        TextItemFactory.createTextItem("resellingTotal")
            .D(fragment.J(R.string.reselling_total))
            .B(state.resellingTotal.currency.toString())
            .A(state.resellingTotal.formattedPrice)
            .E(R.attr.brandNeutral500)
            .G(R.attr.brandNeutral700)
            .also { p1.add(it) }

        WhiteSpaceModel().x("shippingSpace1")
            .let { EpoxyModelHelper.addWhiteSpace(8, it, p1, it) }

        // Shows the text built in getData: empty with no shipping discount, "%10" for a percentage
        // discount of 10, "10" otherwise.
        TextItemFactory.createTextItem("shipping")
            .D(fragment.J(R.string.delivery_cost))
            .y(state.deliveryDiscount)
            .B(state.shipping.currency.toString())
            .A(state.shipping.formattedPrice)
            .E(R.attr.brandNeutral500)
            .G(R.attr.brandNeutral700)
            .also { p1.add(it) }

        WhiteSpaceModel().x("orderTotalSpace1")
            .let { EpoxyModelHelper.addWhiteSpace(8, it, p1, it) }

        TextItemFactory.createTextItem("orderTotal")
            .D(fragment.J(R.string.order_total))
            .B(state.orderTotal.currency.toString())
            .A(state.orderTotal.formattedPrice)
            .C(R.style.TextAppearance_Jallavo_PaymentSummary_Title_Red)
            .also { p1.add(it) }

        WhiteSpaceModel().x("orderTotalSpace2")
            .y(dpToPx(16))
            .also { p1.add(it) }

        // Closes the card opened by the top corner shape; the note and agreement rows below sit
        // outside it.
        CornerCollectionShapeModel().x("cornerShapeBottom")
            .also { p1.add(it) }

        SpaceModel().x("space2")
            .let { EpoxyModelBinder.addSpace(12, it, p1, it) }

        // Note text typed here is handed to the fragment through OnStringSelected.
        MultilineInputLayoutModel().z("add_note")
            .B(fragment.J(R.string.checkout_resellerCartSummary_noteTitle))
            .y(fragment.J(R.string.checkout_resellerCartSummary_noteHint))
            .A(OnStringSelected(fragment))
            .also { p1.add(it) }

        SpaceModel().x("space3")
            .let { EpoxyModelBinder.addSpace(16, it, p1, it) }

        // The checked state comes from the view state; toggles go back to the fragment through
        // ToggleFlag.
        ResellerAgreementModel().y("agreement_link")
            .z(ToggleFlag(fragment))
            .x(state.agreementCheckbox)
            .also { p1.add(it) }


        SpaceModel().x("space3")
            .let { EpoxyModelBinder.addSpace(8, it, p1, it) }



    }
}
