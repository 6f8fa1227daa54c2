/*
 * Fetches one page of reviews for the given id and returns the paginated result unwrapped from the
 * repository.
 */
package app.commerce.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.ProductRepository
import shop.model.Review
import javax.inject.Inject

class GetReviewsUsecase @Inject constructor(
    private val api: ProductRepository,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetReviewsUsecase.Params, PaginatedData<List<Review>>>(dispatchers.io) {

    /**
     * pageSize defaults to 20, so Params(id, 2) requests page 2 with 20 reviews per page.
     */
    class Params(val id: FID, val page: Int, val pageSize: Int = 20)

    override suspend fun doWork(params: Params): PaginatedData<List<Review>> {
        return api.getReviews(params.id,PagedRequest(params.page,params.pageSize)).getOrThrow()
    }
}
