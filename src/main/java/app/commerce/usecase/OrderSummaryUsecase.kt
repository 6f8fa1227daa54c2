/*
 * Builds the checkout price summary from the cart items, the cart info, the shipping cost and an
 * optional voucher. It sums one-time and subscription items separately, then works out the amount
 * to charge. It then assembles the display rows: a list of labelled amounts plus optional
 * subscription and one-time lines. Missing amounts count as zero.
 */
package app.commerce.usecase

import com.fedshi.res.R
import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.Money
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import shop.model.CartInfo
import shop.model.CartItem

class OrderSummaryUsecase @Inject constructor(
        private val stringLoader: ResourceProvider,
        dispatchers: AppCoroutineDispatchers,
) : UseCase<Any?, CheckoutReport>(dispatchers.io) {
    class OrderSummaryParams(
        val cartItems: List<CartItem>,
        val cartInfo: CartInfo?,
        val calculatedShipmentCost: Money?,
        val applyVoucher: Boolean,
        val userVoucherAmount: Money?
    )

    /**
     * Params is declared as Any?, so any value other than an OrderSummaryParams, including null,
     * makes this cast throw.
     */
    override suspend fun doWork(params: Any?): CheckoutReport {
        params as OrderSummaryParams
        val redColor = ReportColor.RED
        val useShipping = params.calculatedShipmentCost ?: Money(0.0)
        /**
         * payablePrice is taken to be after the discount, so the discount is added back below to
         * recover the pre-discount price.
         */
        val originalTotalSale = params.cartInfo?.payablePrice ?: Money(0.0)
        val totalDiscount = params.cartInfo?.discountCodeAmount ?: Money(0.0)
        /**
         * For example, payable 80, discount 20 and shipping 10 give a finalTotalAmount of 90 and
         * an originalPrice of 100.
         */
        var finalTotalAmount = useShipping + originalTotalSale
        val originalPrice = originalTotalSale + totalDiscount
        var oneTimePrice = Money(0.0)
        var subscriptionPrice = Money(0.0)
        var oneTimeCount = 0
        var subscriptionCount = 0
        /**
         * Each item's sellingPrice goes to exactly one of the two buckets, depending on its
         * isSubscription flag, and that bucket's count goes up by one.
         */
        for (item in params.cartItems) {
            if (!item.isSubscription) {
                oneTimePrice += item.sellingPrice
                oneTimeCount++
            } else {
                subscriptionPrice += item.sellingPrice
                subscriptionCount++
            }
        }

        // The voucher is capped at the amount left to charge
        val savedValue = if (!params.applyVoucher || params.userVoucherAmount == null) null else {
            var newValue: Money = params.userVoucherAmount
            if (params.userVoucherAmount.price > finalTotalAmount.price) {
                newValue = finalTotalAmount
            }
            finalTotalAmount -= newValue
            newValue
        }

        /**
         * The rows appear in a fixed order: the original price; shipping unless it is zero; the
         * discount and the voucher in red, each only when above zero; then the bold green charge
         * amount. The subscription and one-time lines are null when their counts are zero. Each
         * passes its count twice, followed by its summed price.
         */
        return CheckoutReport(finalTotalAmount, buildList {
            add(
                ReportItem(
                    title = stringLoader.getString3(R.string.total),
                    value = originalPrice.toString()
                )
            )
            if (useShipping.isZero().not()) {
                add(
                    ReportItem(
                        title = stringLoader.getString3(R.string.delivery_cost),
                        value = useShipping.toString()
                    )
                )
            }
            if (totalDiscount.price > 0) {
                add(
                    ReportItem(
                        bold = false,
                        title = stringLoader.getString3(R.string.discounts),
                        value = totalDiscount.toString(),
                        color = redColor
                    )
                )
            }
            if (savedValue != null && savedValue.price > 0) {
                add(
                    ReportItem(
                        bold = false,
                        title = stringLoader.getString3(R.string.voucher),
                        value = savedValue.toString(),
                        color = redColor
                    )
                )
            }
            add(
                ReportItem(
                    bold = true,
                    title = stringLoader.getString3(R.string.charge_amount),
                    value = finalTotalAmount.toString(),
                    color = ReportColor.GREEN,
                )
            )
        }, if (subscriptionCount > 0) ReportItem(
            title = stringLoader.getString3(R.string.subscription),
            value = stringLoader.getQuantityString2(
                R.plurals.summary_product_items,
                subscriptionCount,
                subscriptionCount,
                subscriptionPrice.toString()
            ),
        ) else null, if (oneTimeCount > 0) ReportItem(
            title = stringLoader.getString3(R.string.one_time),
            value = stringLoader.getQuantityString2(
                R.plurals.summary_product_items,
                oneTimeCount,
                oneTimeCount,
                oneTimePrice.toString()
            ),
        ) else null)
    }
}
