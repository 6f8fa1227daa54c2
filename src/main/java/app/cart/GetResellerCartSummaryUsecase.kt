/*
 * Fetches a reseller cart summary for given item prices, an optional address and two pass-through
 * flags, and returns it to the caller without touching any store state; a failed repository result
 * becomes a thrown exception through getOrThrow.
 */
package app.cart

import app.repository.CartRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import shop.model.CartItemResellerPrice
import shop.model.ResellerCartSummary

class GetResellerCartSummaryUsecase(
    val repository: CartRepoImpl,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetResellerCartSummaryUsecase.Params, ResellerCartSummary>(dispatchers.io) {
    override suspend fun doWork(params: Params): ResellerCartSummary {
        return repository.getResellerCartSummary(
            params.addressID,
            params.cartItemDetails,
            params.passDiscountToCustomer,
            params.passPromotionToCustomer
        ).getOrThrow()
    }

    /**
     * addressID may be null and is forwarded as is.
     */
    data class Params(
        val addressID: ULong?,
        val cartItemDetails: List<CartItemResellerPrice>,
        val passDiscountToCustomer:Boolean,
        val passPromotionToCustomer:Boolean
    )
}
