/*
 * Builds the reseller cart summary as a vertical stack of Epoxy models, using amounts and the
 * loading flag from a GalraDorViewState and labels from the fragment's string resources. The class
 * is itself a function of EpoxyController, so it can be passed wherever a controller-building
 * lambda is expected. Each call adds the whole section in a fixed order: wholesale total, optional
 * discount, commission, divider, reselling total, shipping and order total. Fixed dp spacers
 * separate the rows, and corner shapes open and close the section.
 */
package app.galrador

import app.ui.CornerCollectionShapeModel
import app.ui.DividerModel_
import app.ui.ResellerAmountRowModel
import app.ui.RoundedSectionView
import app.ui.WhiteSpaceModel_
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.bases.dpToPx
import me.jallavo.dalvetix.ui.payment.GalraDorFragment

/**
 * The state is captured once at construction, so rendering changed state needs a new builder
 * instance.
 */
class ResellerSummaryModelBuilder(
    private val state: GalraDorViewState,
    private val fragment: GalraDorFragment,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        controller.add(
            CornerCollectionShapeModel().apply {
                // Ids must stay distinct within one controller so Epoxy can match models across
                // rebuilds, which is why each spacer has its own named id.
                id("cornerShapeTop")
                // This top corner is added first and the bottom corner last, so every row lies
                // between the two corner models.
                setType2(RoundedSectionView.Corners.TOP_ROUNDED)
            }
        )

        controller.add(ResellerAmountRowModel().apply {
            id("wholesaleTotal")
            title(fragment.getString(R.string.checkout_resellerCartSummary_wholesaleTotal))
            // Every amount row gets the same loading flag, so all rows switch between loading and
            // values together.
            loading(state.loading)
            // Currency and formatted amount are set separately, so when changing a row, keep both
            // taken from the same Money field.
            priceCurrency(state.wholeSaleTotal.currency.toString())
            priceAmount(state.wholeSaleTotal.getFormattedPrice())
            titleTextColor(R.attr.brandNeutral500)
            valueTextColor(R.attr.brandNeutral700)
        })

        // The discount row and its leading 8dp spacer are added or skipped together. When
        // hasDiscount is false, the wholesale row is followed directly by the commission spacer,
        // with no double gap.
        if (state.hasDiscount) {
            controller.add(WhiteSpaceModel_().apply {
                id("discountPromotionSpace1")
                withSpace(dpToPx(8))
            })

            controller.add(
                ResellerAmountRowModel().apply {
                    id("discountPromotion")
                    title(fragment.getString(R.string.checkout_resellerCartSummary_discountPromotion))
                    loading(state.loading)
                    priceCurrency(state.discount.currency.toString())
                    priceAmount(state.discount.getFormattedPrice())
                    titleTextColor(R.attr.generalPrimary400)
                    valueTextColor(R.attr.generalPrimary400)
                }
            )
        }

        controller.add(WhiteSpaceModel_().apply {
            id("commissionSpace1")
            withSpace(dpToPx(8))
        })

        controller.add(
            ResellerAmountRowModel().apply {
                id("commission")
                title(fragment.getString(R.string.checkout_resellerCartSummary_commission))
                loading(state.loading)
                priceAmount(state.commission.getFormattedPrice())
                priceCurrency(state.commission.currency.toString())
                // Commission and order total use a text appearance style instead of separate title
                // and value colors.
                textAppearance(R.style.TextAppearance_Jallavo_PaymentSummary_Title_Green)
            }
        )

        controller.add(WhiteSpaceModel_().apply {
            id("commissionSpace2")
            withSpace(dpToPx(20))
        })

        // The divider has 20dp of space above it and 16dp below it, splitting the first rows from
        // the reselling, shipping and order totals.
        controller.add(DividerModel_().apply {
            id("commissionDivider")
        })

        controller.add(WhiteSpaceModel_().apply {
            id("resellingTotalSpace1")
            withSpace(dpToPx(16))
        })

        controller.add(
            ResellerAmountRowModel().apply {
                id("resellingTotal")
                title(fragment.getString(R.string.checkout_resellerCartSummary_resellingTotal))
                loading(state.loading)
                priceCurrency(state.resellingTotal.currency.toString())
                priceAmount(state.resellingTotal.getFormattedPrice())
                titleTextColor(R.attr.brandNeutral500)
                valueTextColor(R.attr.brandNeutral700)
            }
        )

        controller.add(WhiteSpaceModel_().apply {
            id("shippingSpace1")
            withSpace(dpToPx(8))
        })

        controller.add(
            ResellerAmountRowModel().apply {
                id("shipping")
                title(fragment.getString(R.string.checkout_resellerCartSummary_shipping))
                loading(state.loading)
                // deliveryDiscount is nullable and defaults to an empty string in the state, and
                // it is passed to the row unchanged.
                inlineDiscount(state.deliveryDiscount)
                priceCurrency(state.shipping.currency.toString())
                priceAmount(state.shipping.getFormattedPrice())
                titleTextColor(R.attr.brandNeutral500)
                valueTextColor(R.attr.brandNeutral700)
            }
        )

        controller.add(WhiteSpaceModel_().apply {
            id("orderTotalSpace1")
            withSpace(dpToPx(8))
        })

        controller.add(
            ResellerAmountRowModel().apply {
                id("orderTotal")
                title(fragment.getString(R.string.checkout_resellerCartSummary_orderTotal))
                loading(state.loading)
                priceCurrency(state.orderTotal.currency.toString())
                priceAmount(state.orderTotal.getFormattedPrice())
                textAppearance(R.style.TextAppearance_Jallavo_PaymentSummary_Title_Red)
            }
        )

        controller.add(WhiteSpaceModel_().apply {
            id("orderTotalSpace2")
            withSpace(dpToPx(16))
        })

        controller.add(
            CornerCollectionShapeModel().apply {
                id("cornerShapeBottom")
            }
        )
    }
}
