package app.galrador

import app.ui.CornerCollectionShapeModel
import app.ui.DividerModel
import app.ui.ResellerAmountRowModel
import app.ui.RoundedSectionView
import app.ui.WhiteSpaceModel
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.bases.dpToPx
import me.jallavo.dalvetix.ui.payment.GalraDorFragment

/**
 * Implements (EpoxyController) -> Unit, so an instance can be passed wherever a model-building
 * lambda is expected. It reads one fixed state snapshot, so a new builder is needed for each
 * state.
 */
class ResellerSummaryModelBuilder(
    private val state: GalraDorViewState,
    private val fragment: GalraDorFragment,
) : (EpoxyController) -> Unit {
    /**
     * Rows appear in the order they are added, top to bottom, between the top and bottom corner
     * shapes.
     */
    override fun invoke(controller: EpoxyController) {
        controller.add(
            CornerCollectionShapeModel().apply {
                // Epoxy diffs models by id, so every id here must stay unique and unchanged across
                // builds.
                id("cornerShapeTop")
                type(RoundedSectionView.Corners.TOP_ROUNDED)
            }
        )

        controller.add(ResellerAmountRowModel().apply {
            id("wholesaleTotal")
            title(fragment.getString(R.string.checkout_resellerCartSummary_wholesaleTotal))
            // Every amount row takes the same loading flag, so all rows show or leave the loading
            // state together.
            loading(state.loading)
            priceCurrency(state.wholeSaleTotal.currency.toString())
            priceAmount(state.wholeSaleTotal.formattedPrice)
            titleTextColor(R.attr.brandNeutral500)
            valueTextColor(R.attr.brandNeutral700)
        })

        // The discount spacer and row are added only when hasDiscount is set. Otherwise their ids
        // are absent from the build.
        if (state.hasDiscount) {
            controller.add(WhiteSpaceModel().apply {
                id("discountPromotionSpace1")
                space4(dpToPx(8))
            })

            controller.add(
                ResellerAmountRowModel().apply {
                    id("discountPromotion")
                    title(fragment.getString(R.string.checkout_resellerCartSummary_discountPromotion))
                    loading(state.loading)
                    priceCurrency(state.discount.currency.toString())
                    priceAmount(state.discount.formattedPrice)
                    titleTextColor(R.attr.generalPrimary400)
                    valueTextColor(R.attr.generalPrimary400)
                }
            )
        }

        controller.add(WhiteSpaceModel().apply {
            id("commissionSpace1")
            space4(dpToPx(8))
        })

        controller.add(
            ResellerAmountRowModel().apply {
                id("commission")
                title(fragment.getString(R.string.checkout_resellerCartSummary_commission))
                loading(state.loading)
                // This row and the order total use a text appearance style instead of separate
                // title and value colours.
                priceAmount(state.commission.formattedPrice)
                priceCurrency(state.commission.currency.toString())
                textAppearance(R.style.TextAppearance_Jallavo_PaymentSummary_Title_Green)
            }
        )

        controller.add(WhiteSpaceModel().apply {
            id("commissionSpace2")
            space4(dpToPx(20))
        })

        controller.add(DividerModel().apply {
            id("commissionDivider")
        })

        controller.add(WhiteSpaceModel().apply {
            id("resellingTotalSpace1")
            space4(dpToPx(16))
        })

        controller.add(
            ResellerAmountRowModel().apply {
                id("resellingTotal")
                title(fragment.getString(R.string.checkout_resellerCartSummary_resellingTotal))
                loading(state.loading)
                priceCurrency(state.resellingTotal.currency.toString())
                priceAmount(state.resellingTotal.formattedPrice)
                titleTextColor(R.attr.brandNeutral500)
                valueTextColor(R.attr.brandNeutral700)
            }
        )

        controller.add(WhiteSpaceModel().apply {
            id("shippingSpace1")
            space4(dpToPx(8))
        })

        controller.add(
            ResellerAmountRowModel().apply {
                id("shipping")
                title(fragment.getString(R.string.checkout_resellerCartSummary_shipping))
                loading(state.loading)
                // deliveryDiscount is passed through as is, and may be null or an empty string.
                inlineDiscount(state.deliveryDiscount)
                priceCurrency(state.shipping.currency.toString())
                priceAmount(state.shipping.formattedPrice)
                titleTextColor(R.attr.brandNeutral500)
                valueTextColor(R.attr.brandNeutral700)
            }
        )

        controller.add(WhiteSpaceModel().apply {
            id("orderTotalSpace1")
            space4(dpToPx(8))
        })

        controller.add(
            ResellerAmountRowModel().apply {
                id("orderTotal")
                title(fragment.getString(R.string.checkout_resellerCartSummary_orderTotal))
                loading(state.loading)
                priceCurrency(state.orderTotal.currency.toString())
                priceAmount(state.orderTotal.formattedPrice)
                textAppearance(R.style.TextAppearance_Jallavo_PaymentSummary_Title_Red)
            }
        )

        controller.add(WhiteSpaceModel().apply {
            id("orderTotalSpace2")
            space4(dpToPx(16))
        })

        controller.add(
            CornerCollectionShapeModel().apply {
                // No corner type is set, so this shape keeps the model's default corners.
                id("cornerShapeBottom")
            }
        )
    }
}
