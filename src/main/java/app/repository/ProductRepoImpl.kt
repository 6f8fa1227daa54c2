/*
 * Implements the product repository on top of an Apollo GraphQL client. Each method builds one
 * generated query or mutation from its arguments, runs it through execute, and turns the Result
 * into shop and entity models. Only a Success is mapped; a Failure is handed back as it came, so
 * errors never reach the mapping code. Most list calls drop null items, turn a null list into an
 * empty one, and pass the server total to nextPage for paging. Apart from the client, nothing is
 * kept between calls, so the methods can be called in any order.
 */
package app.repository

import app.graphql.BookmarksQuery
import app.graphql.DeleteBookmarkProductMutation
import app.graphql.DislikeProductMutation
import app.graphql.GetDiscountCodesQuery
import app.graphql.GetBannersQuery
import app.graphql.GetCategoriesQuery
import app.graphql.GetMenuQuery
import app.graphql.GetProductLikesQuery
import app.graphql.GetProductQuery
import app.graphql.GetProductRecommendationQuery
import app.graphql.GetProductsQuery
import app.graphql.GetPromotionsQuery
import app.graphql.GetReviewsQuery
import app.graphql.LikeProductMutation
import app.graphql.BookmarkProductMutation
import app.graphql.SelectVariantQuery
import com.apollographql.apollo.api.Input
import app.mapping.nextPage
import app.mapping.toAttributeValueImageMap
import app.mapping.toDateFormatter
import app.mapping.toDiscountCode
import app.mapping.toDiscountDescriptionTemplate
import app.mapping.toDiscountRule
import app.mapping.toDiscountType
import app.mapping.toFile
import app.mapping.toLong
import app.mapping.toULong
import app.mapping.toMoney
import app.mapping.toOptionField
import app.mapping.toPolicy
import app.mapping.toPriceInfo
import app.mapping.toProductCard
import app.mapping.toProductVariant
import app.mapping.toReviewsSummary
import app.mapping.toVariantGroup
import com.apollographql.apollo.ApolloClient
import network.execute
import api.request.BannerListRequest
import api.request.BookmarksListRequest
import api.request.CategoryListRequest
import api.request.DiscountsRequest
import api.request.GetProductReviewsRequest
import api.request.ListRequest
import api.request.MenuRequest
import api.request.ProductStatus
import api.request.RecommendationRequest
import api.request.SelectVariantsRequest
import me.jallavo.bases.Config
import me.jallavo.bases.FID
import me.jallavo.bases.FilterBy
import me.jallavo.bases.OrderBy
import me.jallavo.bases.OrderKey
import me.jallavo.bases.OrderType
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.bases.Result
import me.jallavo.entities.Banner
import me.jallavo.entities.BannerLinkType
import me.jallavo.entities.DiscountCode
import me.jallavo.entities.DiscountDescriptionTemplate
import me.jallavo.entities.ProductCard
import me.jallavo.entities.ProductType
import receipt.ProductRepository
import shop.model.Badge
import shop.model.Category
import shop.model.MealType
import shop.model.Product
import shop.model.ProductBookmark
import shop.model.ProductLike
import shop.model.ProductMenuItem
import shop.model.Promotion
import shop.model.PurchaseType
import shop.model.Review
import shop.model.SelectedProductVariant
import shop.model.VariantPrice
import util.Calendar2

/**
 * Holds only the injected client and keeps no results of its own. Every method is a suspend call
 * that does one request and maps its reply.
 */
class ProductRepoImpl constructor(private val client: ApolloClient) : ProductRepository {
    /**
     * The returned bookmark is built from the argument and a fixed true, not from the mutation's
     * data. A Success therefore only means the call went through; the reply body is never read.
     */
    override suspend fun bookmarkProduct(productId: FID): Result<ProductBookmark> {
        return client.mutate(BookmarkProductMutation(productId)).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(ProductBookmark(productId, true))
                is Result.Failure -> res
            }
        }
    }

    /**
     * Mirrors bookmarkProduct with a fixed false. The reply data is ignored and the input id is
     * echoed back.
     */
    override suspend fun deleteBookmarkProduct(productId: FID): Result<ProductBookmark> {
        return client.mutate(DeleteBookmarkProductMutation(productId)).execute()
            .let { res ->
                when (res) {
                    is Result.Success -> Result.Success(ProductBookmark(productId, false))
                    is Result.Failure -> res
                }
            }
    }

    /**
     * Unlike the bookmark calls, the like count comes from the server reply, while the liked flag
     * is fixed to false. For example, a reply with totalLikes 7 gives ProductLike(productId,
     * false, 7).
     */
    override suspend fun dislikeProduct(productId: FID): Result<ProductLike> {
        return client.mutate(DislikeProductMutation(productId)).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(
                    ProductLike(
                        productId,
                        false,
                        res.data.dislikeProduct.totalLikes.toULong()
                    )
                )
                is Result.Failure -> res
            }
        }
    }

    /**
     * Always asks for page 1 with page size 100 and reads only that one page, so any banners the
     * server puts on later pages are never fetched. Entries that are null or lack a banner
     * fragment are skipped by mapNotNull, so the list can be shorter than the reply.
     */
    override suspend fun getBanners(): Result<List<Banner>> {
        return client.query(
                GetBannersQuery(
                    BannerListRequest(
                        Input.optional(1),
                        Input.optional(100),
                    )
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(
                    res.data.listBanners.banners.mapNotNull { b ->
                        val q = b?.fragments?.bannerFragment ?: return@mapNotNull null
                        // A banner's sort is optional: with no bannerQuery, orderBy or fragment
                        // the sort stays null. asc true gives ASC and false gives DESC.
                        val orderBy = q.bannerQuery?.orderBy?.fragments?.orderByFragment?.let {
                            OrderBy(
                                when (it.sortBasedOn) {
                                    // The when is used as an expression, so it must cover every
                                    // generated value, including UNKNOWN__, which Apollo uses for
                                    // values the client schema does not know. If the schema gains
                                    // a sort key, a new branch is needed before this compiles.
                                    api.request.ProductSortOrder.ID -> OrderKey.ID
                                    api.request.ProductSortOrder.MOST_TRENDED -> OrderKey.MOST_TRENDED
                                    api.request.ProductSortOrder.MOST_SOLD -> OrderKey.MOST_SOLD
                                    api.request.ProductSortOrder.SELLING_PRICE -> OrderKey.SELLING_PRICE
                                    api.request.ProductSortOrder.FAVORED_VISITED -> OrderKey.FAVORED_VISITED
                                    api.request.ProductSortOrder.UNKNOWN__ -> OrderKey.UNKNOWN
                                },
                                if (it.asc) OrderType.ASC else OrderType.DESC
                            )
                        }
                        // Like the sort, the filter stays null when any link of the chain is
                        // missing. Category IDs arrive as a list of nullable elements and are each
                        // turned into Long. Product IDs and the discounted flag are passed on
                        // unchanged.
                        val filterBy = q.bannerQuery?.filterBy?.fragments?.filterByFragment?.let {
                            FilterBy(
                                it.categoryIDs?.map { id -> id!!.toLong() },
                                it.productIDs,
                                it.discounted
                            )
                        }

                        // Sort and filters may each be null and go into ProductQueryHolder as they
                        // are. The id is turned into ULong and the image is mapped through toFile.
                        Banner(
                            q.iD.toULong(),
                            q.title,
                            q.description,
                            q.image.fragments.fileFragment.let { f -> f.toFile() },
                            ProductQueryHolder(filters = filterBy, sort = orderBy),
                            when (q.bannerLinkType) {
                                // Link kinds map one to one, and the generated UNKNOWN__ becomes
                                // UNKNOWN instead of the banner being dropped.
                                api.request.BannerKind.STATIC -> BannerLinkType.STATIC
                                api.request.BannerKind.DYNAMIC -> BannerLinkType.DYNAMIC
                                api.request.BannerKind.UNKNOWN__ -> BannerLinkType.UNKNOWN
                            }
                        )
                    }
                )
                is Result.Failure -> res
            }
        }
    }

    /**
     * Page and pageSize are wrapped in Input.optional, so both are always sent. The server total
     * feeds both PaginatedData and nextPage. Null items and items without a card fragment are
     * dropped, so a page can hold fewer cards than pageSize while the total stays as the server
     * gave it.
     */
    override suspend fun getBookmarks(pageRequest: PagedRequest): Result<PaginatedData<List<ProductCard>>> {
        return client.query(
                BookmarksQuery(
                    Input.optional(BookmarksListRequest(
                            Input.optional(pageRequest.page),
                            Input.optional(pageRequest.pageSize)
                        ))
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> res.data.listBookmarks.products.mapNotNull {
                    it?.fragments?.productCardFragment?.toProductCard()
                }.toList().let { p ->
                    Result.Success(
                        PaginatedData(
                            res.data.listBookmarks.total.toInt(),
                            p,
                            pageRequest.nextPage(res.data.listBookmarks.total.toInt())
                        )
                    )
                }
                is Result.Failure -> res
            }
        }
    }

    /**
     * Unlike the other list calls, page and pageSize are passed as plain values, not wrapped in
     * Input. isRoot is always sent as present. A null categories list gives an empty page. Each
     * category's parent is set to null.
     */
    override suspend fun getCategories(
        isRoot: Boolean,
        pageRequest: PagedRequest
    ): Result<PaginatedData<List<Category>>> {
        return client.query(
                GetCategoriesQuery(
                    CategoryListRequest(
                        pageRequest.page,
                        pageRequest.pageSize,
                        isRoot = Input.optional(isRoot)
                    )
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(res.data.categories.let {
                    // The same total sets both the count and the next page. Each category's
                    // children are built through toPriceInfo from their category fragment, and
                    // null child entries are dropped.
                    PaginatedData(
                        it.total, it.categories?.map { c ->
                            c!!.fragments.categoriesWithSubFragment.let { cc ->
                                Category(
                                    cc.iD.toULong(),
                                    cc.name,
                                    cc.root,
                                    null,
                                    children = cc.childes.mapNotNull { item -> item?.fragments?.categoryFragment?.toPriceInfo() }
                                )
                            }

                        } ?: listOf(), pageRequest.nextPage(it.total)
                    )
                })
                is Result.Failure -> res
            }
        }
    }

    /**
     * A null list is sent as an unset Input so the field is left out, while an empty list is
     * sent as present and empty. Callers must keep that difference. A null items list in the
     * response gives an empty list.
     */
    override suspend fun getDiscountsByVariantId(
        variantIds: List<FID>?,
        categoryIds: List<ULong>?
    ): Result<List<DiscountCode>> {

        // Each id list goes to its own named request field, so they cannot be swapped by argument
        // order. Example: variantIds null and categoryIds [3] sends only categoryIDs. The reply's
        // discount entries are mapped without a null filter.
        return client.query(
                GetDiscountCodesQuery(
                    DiscountsRequest(
                        categoryIDs = categoryIds?.let { Input.optional(it) } ?: Input.absent(),
                        variantIDs = variantIds?.let { Input.optional(it) } ?: Input.absent(),
                    )
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(res.data.discounts.discounts?.map { it.fragments.discountFragment.toDiscountCode() } ?: listOf())
                is Result.Failure -> res
            }
        }
    }

    /**
     * Shares GetProductsQuery with getProducts but sends only page and pageSize, so no filter,
     * search, sort or config goes out. It returns a bare list and never reads the server total, so
     * callers get no next-page information.
     */
    override suspend fun getLatestProducts(pageRequest: PagedRequest): Result<List<ProductCard>> {
        return client.query(
                GetProductsQuery(
                    ListRequest(
                        Input.optional(pageRequest.page),
                        Input.optional(pageRequest.pageSize)
                    )
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(res.data.listProducts.products.mapNotNull {
                    it?.fragments?.productCardFragment?.toProductCard()
                }.toList())
                is Result.Failure -> res
            }
        }
    }

    /**
     * The ids go straight into the query. The liked state and count of each entry come from the
     * reply, and the reply's order and length are kept rather than matched against the input ids.
     * A null likedProducts gives an empty list.
     */
    override suspend fun getLikes(
        productIds: List<FID>
    ): Result<List<ProductLike>> {
        return client.query(
                GetProductLikesQuery(productIds)
            ).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(
                    res.data.getLikes.likedProducts?.map {
                        it.fragments.productLikeFragment.let { p ->
                            ProductLike(
                                p.productID,
                                p.isLiked,
                                p.totalLikes.toULong(),
                            )
                        }
                    } ?: listOf()
                )
                is Result.Failure -> res
            }
        }
    }

    /**
     * A null rows list gives an empty list, and null rows are filtered out before mapping. Each
     * row becomes one menu item with its menu's products as cards and its date passed through
     * toDateFormatter.
     */
    override suspend fun getMenuByProductId(productId: FID): Result<List<ProductMenuItem>> {
        return client.query(
                GetMenuQuery(MenuRequest(productId))
            ).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(res.data.menus.rows?.filterNotNull()?.map {
                    ProductMenuItem(
                        it.menuProductID.toULong(),
                        it.menuProduct.products.map { pit -> pit!!.fragments.productCardFragment.toProductCard() },
                        it.date.toDateFormatter(),
                        meal = when (it.menuProduct.meal) {
                            // Five meal kinds map by name. Any other value, including the
                            // generated UNKNOWN__, falls back to BREAKFAST, so an unrecognised
                            // meal shows as breakfast instead of failing.
                            api.request.MealType.MORNING_SNACK -> MealType.MORNING_SNACK
                            api.request.MealType.BREAKFAST -> MealType.BREAKFAST
                            api.request.MealType.LUNCH -> MealType.LUNCH
                            api.request.MealType.AFTERNOON_SNACK -> MealType.AFTERNOON_SNACK
                            api.request.MealType.DINNER -> MealType.DINNER
                            else -> MealType.BREAKFAST
                        }
                    )
                } ?: listOf())
                is Result.Failure -> res
            }
        }
    }

    /**
     * Builds the full product from one fragment. Out of stock comes from comparing statusEnum with
     * OUT_OF_STOCK, so every other status counts as in stock. The variants are mapped twice: once
     * through describeAttributes, with the texts joined by newlines into availableTypes (an empty
     * string when there are no variants), and once into variants. plainDescription and
     * attributeValueImageMap get empty defaults, while images, generalImages, badges and
     * productAttributesValues stay null when missing.
     */
    override suspend fun getProductById(productId: FID): Result<Product> {
        return client.query(
                GetProductQuery(productId)
            ).execute().let { res ->
            when (res) {
                is Result.Success -> res.data.product.fragments.productFragment.let { p ->
                    Result.Success(
                        Product(
                            p.iD,
                            p.name,
                            p.statusEnum == ProductStatus.OUT_OF_STOCK,
                            p.likes.toULong(),
                            p.categoryID.toULong(),
                            null,
                            isBookmarked = p.isBookmarked,
                            images = p.images?.map { it.fragments.fileFragment.toFile() },
                            generalImages = p.generalImages?.map { it.fragments.fileFragment.toFile() },
                            description = p.description,
                            plainDescription = p.plainDescription ?: "",
                            availableTypes = p.variants?.map { it.fragments.variantFragment.toVariantGroup().describeAttributes() }?.joinToString("\n") ?: "",
                            isSingleShipping = p.singleShipping,
                            type = when (p.type.ordinal) {
                                // The type is chosen by the generated enum's ordinal, not its
                                // name: ordinal 1 gives BUNDLE, 2 gives BUNDLE_MENU, and 0 or any
                                // higher ordinal gives SINGLE. Reordering the schema enum changes
                                // this mapping without any compile error.
                                1 -> ProductType.BUNDLE
                                2 -> ProductType.BUNDLE_MENU
                                else -> ProductType.SINGLE
                            },
                            tags = p.tags,
                            notes = p.notes.map { it.fragments.staticPageFragment.toPolicy() },
                            badges = p.badge?.map {
                                // This it shadows the outer one and refers to the badge fragment.
                                // Its id is turned into Long and its image is mapped through
                                // toFile.
                                it.fragments.badgeFragment.let { it ->
                                    Badge(
                                        it.id.toLong(),
                                        it.name,
                                        it.description,
                                        it.image.fragments.fileFragment.toFile()
                                    )
                                }
                            },
                            attributeValueImageMap = p.attributeValueImages?.map { it.fragments.attributeValueImageFragment.toAttributeValueImageMap() } ?: listOf(),
                            productAttributesValues = p.attributesValues?.map { it.fragments.attributeValueFragment.toOptionField() },
                            defaultVariantId = p.defaultVariantID,
                            shareLink = p.productLink,
                            reviewsSummary = p.reviewsSummary?.fragments?.reviewsSummaryFragment?.toReviewsSummary(),
                            category = p.category.fragments.categoryFragment.toPriceInfo(),
                            variants = p.variants?.map { it.fragments.variantFragment.toVariantGroup() }
                        )
                    )
                }
                is Result.Failure -> res
            }
        }
    }

    /**
     * Each recommended product is mapped straight to a card. Unlike the other list calls, there is
     * no null handling on the list or its entries, and no paging.
     */
    override suspend fun getProductRecommendationByProductID(
        productId: FID
    ): Result<List<ProductCard>> {
        return client.query(
                GetProductRecommendationQuery(RecommendationRequest(productId))
            ).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(
                    res.data.recommendations.recommendedProducts.map { i ->
                        i.fragments.productCardFragment.toProductCard()
                    }
                )
                is Result.Failure -> res
            }
        }
    }

    /**
     * Unlike the other list calls, every field goes through Input.fromNullable, so a null
     * query, or a null map inside it, is left out of the request instead of being sent as an
     * explicit value.
     */
    override suspend fun getProducts(
        pageRequest: PagedRequest,
        query: ProductQueryHolder?
    ): Result<PaginatedData<List<ProductCard>>> {

        // Example: with query null, only page and pageSize are sent. A query with only filterMap
        // set sends the filter as well, and search, sort and config stay out.
        return client.query(
                GetProductsQuery(
                    ListRequest(
                        Input.fromNullable(pageRequest.page),
                        Input.fromNullable(pageRequest.pageSize),
                        Input.fromNullable(query?.filterMap),
                        Input.fromNullable(query?.searchMap),
                        sort = Input.fromNullable(query?.sortMap),
                        config = Input.fromNullable(query?.configMap),
                    )
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> {
                    // The server total sets both the count and the next page. Cards that are null
                    // or lack a card fragment are dropped, so the list may be shorter than
                    // pageSize.
                    res.data.listProducts.let {
                        Result.Success(
                            PaginatedData(
                                it.total, it.products.mapNotNull { p ->
                                    p?.fragments?.productCardFragment?.toProductCard()
                                }.toList(), pageRequest.nextPage(it.total)
                            )
                        )
                    }
                }
                is Result.Failure -> res
            }

        }
    }

    /**
     * Like getBanners, this reads a fixed page 1 of size 100. A null promotions list gives an
     * empty list.
     */
    override suspend fun getPromotions(): Result<List<Promotion>> {
        return client.query(
                GetPromotionsQuery(
                    ListRequest(
                        Input.optional(1),
                        Input.optional(100)
                    )
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> {
                    Result.Success(
                        res.data.discountPromotions.discountPromotions?.map { p ->
                            p.fragments.promotionFragment.let {
                                // The image may be null. A missing description becomes a template
                                // built from an empty list and an empty string. The query holder
                                // filters by the promotion's category IDs, turned into Long, and
                                // its product IDs, and always sets includeAgreeOnTermsFromHistory
                                // to true in its config. The amount and discount type are passed
                                // by position after the named argument.
                                Promotion(
                                    it.image?.fragments?.fileFragment?.toFile(),
                                    (it.description?.fragments?.discountDescriptionFragment?.toDiscountDescriptionTemplate()
                                        ?: DiscountDescriptionTemplate(listOf(), "")),
                                    productQueryHolder = ProductQueryHolder(
                                        filters = FilterBy(
                                            it.categoryIDs?.map { it!!.toLong() },
                                            it.productIDs
                                        ),
                                        config = Config(includeAgreeOnTermsFromHistory = true)
                                    ),
                                    it.amount,
                                    it.type.toDiscountType()
                                )
                            }
                        } ?: listOf()
                    )
                }
                is Result.Failure -> res
            }
        }
    }

    /**
     * The whole request is wrapped in Input.optional, so it is always sent. The total is turned
     * into Long and then Int, and that value sets both the count and the next page. A null reviews
     * list gives an empty page.
     */
    override suspend fun getReviews(
        productId: FID,
        pageRequest: PagedRequest
    ): Result<PaginatedData<List<Review>>> {
        return client.query(
                GetReviewsQuery(
                    Input.optional(GetProductReviewsRequest(
                            iD = productId,
                            page = pageRequest.page,
                            pageSize = pageRequest.pageSize
                        ))
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> res.data.getReviews.let {
                    // Each review copies its fields, and star counts and avatar sizes are turned
                    // into ULong. avatar, createdAt and firstCompanyComment stay null when
                    // missing. A present company comment has its date passed through
                    // toDateFormatter.
                    PaginatedData(
                        it.total.toLong().toInt(),
                        it.reviews?.map { r ->
                            r!!.fragments.reviewFragment.let { r ->
                                Review(
                                    id = r.iD.toULong(),
                                    name = r.name,
                                    content = r.content,
                                    stars = r.stars.toULong(),
                                    location = r.location,
                                    avatar = r.avatar?.fragments?.profileImageFragment?.let { a ->
                                        Review.ProfileImage(
                                            a.uRL,
                                            a.width.toULong(),
                                            a.height.toULong()
                                        )
                                    },
                                    createdAt = r.createdAt?.toDateFormatter(),
                                    attachments = r.attachments?.map { item -> item!!.fragments.attachmentFragment.let { a -> Review.Attachment(a.dimension, a.mimeType, a.uRL) } },
                                    firstCompanyComment = r.firstCompanyComment?.let { f ->
                                        Review.FirstCompanyComment(
                                            f.comment,
                                            f.createdAt.toDateFormatter()
                                        )
                                    }
                                )
                            }
                        }?.toList() ?: listOf(), pageRequest.nextPage(it.total.toLong().toInt())
                    )
                }.let { Result.Success(it) }
                is Result.Failure -> res
            }
        }
    }

    /**
     * Only productId and quantity are always sent; variantId, shipmentDays and variantPriceId are
     * left out when null. Shipment days go out as the strings from toYmdString, typed as a List of
     * Any for the request.
     */
    override suspend fun getSelectedVariants(
        productId: FID,
        variantId: FID?,
        shipmentDays: List<Calendar2>?,
        variantPriceId: ULong?,
        quantity: Int
    ): Result<SelectedProductVariant> {
        // finalPrice stays null when the reply has none. Inside it, a null appliedDiscounts list
        // gives no rules and null rule entries are dropped. Price amounts go through toMoney, and
        // the optional ones stay null when missing.
        return client.query(
                SelectVariantQuery(
                    Input.optional(SelectVariantsRequest(
                            productId,
                            variantId?.let { Input.optional(it) } ?: Input.absent(),
                            shipmentDays?.map<Calendar2, Any> { it.toYmdString() }
                                ?.let { Input.optional(it) } ?: Input.absent(),
                            Input.optional(quantity),
                            variantPriceId?.let { Input.optional(it) } ?: Input.absent(),
                        ))
                )
            ).execute().let { res ->
            when (res) {
                is Result.Success -> {
                    // Any purchase type other than subscription becomes ONE_TIME. The final price
                    // carries no reseller price range.
                    res.data.selectVariants.let { v ->
                        SelectedProductVariant(
                            variant = v.variant.fragments.variantFragment.toVariantGroup(),
                            variantPrice = v.variantPrices?.map { item -> item!!.fragments.variantPriceFragment.toProductVariant() },
                            finalPrice = v.finalPrice?.fragments?.selectedVariantPriceFragment?.let { p ->
                                VariantPrice(
                                    id = p.iD.toLong(),
                                    type = if (p.type == api.request.PurchaseType.SUBSCRIPTION) PurchaseType.SUBSCRIBE else PurchaseType.ONE_TIME,
                                    variantId = p.variantID,
                                    sellingPrice = p.sellingPrice.toMoney(),
                                    rrpPrice = p.rRPPrice?.toMoney(),
                                    minPrice = null,
                                    maxPrice = null,
                                    basePrice = p.basePrice?.toMoney(),
                                    discountedSellingPrice = p.discountedSellingPrice?.toMoney(),
                                    commission = p.commission?.toMoney(),
                                    discountedPercentage = p.discountPercentage,
                                    discountRule = p.appliedDiscounts?.mapNotNull { a -> a?.fragments?.discountRuleFragment?.toDiscountRule() }
                                        ?: listOf(),
                                    promotion = p.promotion?.fragments?.discountFragment?.toDiscountCode()
                                )
                            },
                        )
                    }.let {
                        Result.Success(it)
                    }
                }
                is Result.Failure -> res
            }
        }
    }

    /**
     * Mirrors dislikeProduct with liked fixed to true. The count is read from the reply's
     * totalLikes.
     */
    override suspend fun likeProduct(productId: FID): Result<ProductLike> {
        return client.mutate(LikeProductMutation(productId)).execute().let { res ->
            when (res) {
                is Result.Success -> Result.Success(
                    ProductLike(
                        productId,
                        true,
                        res.data.likeProduct.totalLikes.toULong()
                    )
                )
                is Result.Failure -> res
            }
        }
    }
}
