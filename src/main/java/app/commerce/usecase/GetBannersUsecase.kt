/*
 * Loads the banner list with a single repository call and gives the io dispatcher to the UseCase
 * base.
 */
package app.commerce.usecase

import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.Banner
import receipt.ProductRepository

/**
 * Returns the banners; a repository failure is thrown.
 */
class GetBannersUsecase @Inject constructor(
    private val bannerRepository: ProductRepository,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetBannersUsecase.GetBannersParams, List<Banner>>(dispatchers.io) {
    /**
     * This class has no fields, so callers pass a bare instance whose only purpose is to satisfy
     * the UseCase type.
     */
    class GetBannersParams

    override suspend fun doWork(params: GetBannersParams): List<Banner> {
        return bannerRepository.getBanners().getOrThrow()
    }
}
