package app.commerce.usecase

import app.repository.ProductRepoImpl
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import shop.model.Category

class GetCategoriesUsecase(
    private val api: ProductRepoImpl,
    private val strings: ResourceProvider,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetCategoriesUsecase.CategoriesParams, List<Category>>(dispatchers.io) {

    class CategoriesParams

    override suspend fun doWork(params: CategoriesParams): List<Category>  = getCategories()

    suspend fun getCategories(): List<Category> {
        // Synthetic "all" entry with id 0, flagged as a root category; it is never fetched
        // from the API.
        val allCategories = Category(
            id = 0UL,
            name = strings.get(R.string.all),
            isRoot = true,
            parent = null,
            children = null
        )
        // Only the first page of up to 100 categories is requested, so any beyond that are not
        // listed.
        val categories = api.getCategories(
            isRoot = true,
            pageRequest = PagedRequest(page = 1, pageSize = 100),
        ).getOrThrow().data.toMutableList()
        // Index 0 keeps the "all" entry first.
        categories.add(0, allCategories)
        return categories
    }
}
