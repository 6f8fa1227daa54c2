/*
 * Pauses one order item through OrderRepoImpl on the IO dispatcher and returns the Boolean result.
 * A failed result is rethrown by getOrThrow, and any other repository fails the cast.
 */
package order.usecase

import app.repository.OrderRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository

class PauseOrderItemUsecase(
    private val gateway: OrderRepository,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<PauseOrderItemUsecase.PauseOrderItemParams, Boolean>(dispatchers.io) {

    override suspend fun doWork(params: PauseOrderItemParams) = (gateway as OrderRepoImpl).pauseOrderItem(params.orderItemID).getOrThrow()

    class PauseOrderItemParams(val orderItemID: FID)
}
