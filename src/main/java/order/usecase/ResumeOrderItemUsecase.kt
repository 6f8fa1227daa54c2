package order.usecase

import app.repository.OrderRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository

class ResumeOrderItemUsecase(
    private val gateway: OrderRepository,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<ResumeOrderItemUsecase.ResumeOrderItemParams, Boolean>(dispatchers.io) {

    /**
     * Requires gateway to be an OrderRepoImpl. Any other ProductRepository throws ClassCastException when
     * the use case runs.
     */
    override suspend fun doWork(params: ResumeOrderItemParams) = (gateway as OrderRepoImpl).resumeOrderItem(params.orderItemID).getOrThrow()

    class ResumeOrderItemParams(val orderItemID: FID)
}
