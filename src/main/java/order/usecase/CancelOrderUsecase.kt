/*
 * Cancels a whole order by id on the IO dispatcher and returns the repository's approval status,
 * with no reason, image or refund method.
 */
package order.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import shop.model.ApprovalStatus

class CancelOrderUsecase(val repository: OrderRepository,
                         dispatchers: AppCoroutineDispatchers) : UseCase<CancelOrderUsecase.CancelOrderParams, ApprovalStatus>(dispatchers.io) {

    override suspend fun doWork(params: CancelOrderParams): ApprovalStatus {
        return repository.cancelOrder(params.orderId).getOrThrow()
    }

    /**
     * orderId is var, so it can be reassigned before the use case runs.
     */
    class CancelOrderParams( var orderId: FID)
}
