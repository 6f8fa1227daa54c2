/*
 * Declares the suspend product catalogue calls, each answering with a Result. They cover bookmark
 * and like actions per product, paged lists of products, bookmarks, categories and reviews, and
 * unpaged banners, promotions, latest products, recommendations and a product's menu. Products are
 * keyed by FID, while categories and variant prices use ULong ids.
 */
package receipt

import me.jallavo.bases.FID
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.bases.Result
import me.jallavo.entities.Banner
import me.jallavo.entities.DiscountCode
import me.jallavo.entities.ProductCard
import shop.model.Category
import shop.model.Product
import shop.model.ProductBookmark
import shop.model.ProductLike
import shop.model.ProductMenuItem
import shop.model.Promotion
import shop.model.Review
import shop.model.SelectedProductVariant
import util.Calendar2

/** What ProductRepository offers its callers; implemented by ProductRepoImpl. */
interface ProductRepository {
    /**
     * Bookmarks and likes each come as an add and remove pair; each call answers with a
     * ProductBookmark or a ProductLike.
     */
    suspend fun bookmarkProduct(productId: FID): Result<ProductBookmark>

    suspend fun deleteBookmarkProduct(productId: FID): Result<ProductBookmark>

    suspend fun dislikeProduct(productId: FID): Result<ProductLike>

    suspend fun getBanners(): Result<List<Banner>>

    suspend fun getBookmarks(pageRequest: PagedRequest): Result<PaginatedData<List<ProductCard>>>

    suspend fun getCategories(isRoot: Boolean, pageRequest: PagedRequest ): Result<PaginatedData<List<Category>>>

    /**
     * Either list of ids may be null.
     */
    suspend fun getDiscountsByVariantId(variantIds: List<FID>?, categoryIds: List<ULong>? ): Result<List<DiscountCode>>

    /**
     * This call takes a PagedRequest but answers with a plain List, not PaginatedData as
     * getProducts does.
     */
    suspend fun getLatestProducts(pageRequest: PagedRequest): Result<List<ProductCard>>

    /**
     * Reads the likes for several products in one call.
     */
    suspend fun getLikes(productIds: List<FID> ): Result<List<ProductLike>>

    suspend fun getMenuByProductId(productId: FID): Result<List<ProductMenuItem>>

    suspend fun getProductById(productId: FID): Result<Product>

    suspend fun getProductRecommendationByProductID(productId: FID ): Result<List<ProductCard>>

    suspend fun getProducts(pageRequest: PagedRequest, query: ProductQueryHolder? ): Result<PaginatedData<List<ProductCard>>>

    suspend fun getPromotions(): Result<List<Promotion>>

    suspend fun getReviews(productId: FID, pageRequest: PagedRequest ): Result<PaginatedData<List<Review>>>

    /**
     * Only productId and quantity are required; the variant, shipment days and price id may be
     * null.
     */
    suspend fun getSelectedVariants(productId: FID, variantId: FID?, shipmentDays: List<Calendar2>?, variantPriceId: ULong?, quantity: Int ): Result<SelectedProductVariant>

    suspend fun likeProduct(productId: FID): Result<ProductLike>
}
