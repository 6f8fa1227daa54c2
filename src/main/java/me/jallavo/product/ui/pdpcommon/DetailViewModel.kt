/*
 * Drives a product detail screen by loading one product and keeping a single `uiState` flow in
 * step with it: tabs, attribute pickers, the selected variant's prices, coupons, slider images and
 * the recommendation, menu and review sections. `onScreenLoad` must succeed first. It stores the
 * loaded product in `product`, resolves the default variant, then fills the state in one copy and
 * loads the extra sections. Until then, several methods return early, return empty lists or throw.
 * Later attribute changes go through `refreshSelection`, which recomputes variant, attributes,
 * images and coupons from the current picks. Store updates arrive in `onState` and mirror cart
 * count, postal code, likes and bookmarks. Buying, postal-code and shipping-day flows report back
 * through one-shot `events`.
 */
package me.jallavo.product.ui.pdpcommon

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.attributes.AttributeItem
import app.attributes.LysDurationAttributeItem as DurationAttributeItem
import app.store.base.StoreListener
import calendar.CalendarFactory
import calendar.Calendar2 as KCalendar
import com.fedshi.res.R
import app.detail.DetailEvent
import app.detail.DetailViewState
import app.download.DownloadImagesUseCase
import checkout2.CartState
import checkout2.ProductState
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.logError
import app.cart.AddCartItemUsecase
import app.cart.CartSetPostalCodeUsecase
import me.jallavo.bases.Consumable as Event
import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.bases.Result
import me.jallavo.bases.SectionViewState
import me.jallavo.bases.ResourceProvider as StringLoader
import me.jallavo.bases.UiMessage
import me.jallavo.bases.errorMessage
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.exceptions.ServerIllegalDataException
import me.jallavo.bases.getOrNull
import me.jallavo.entities.File
import me.jallavo.entities.ProductType
import shop.model.AttributeInputType
import shop.model.Product
import shop.model.ProductSelectedAttributeValue
import shop.model.PurchaseType
import shop.model.StaticContentType
import app.product.ProductCardHelper
import app.ui.listeners.JallavoSnackbar
import app.store.Store
import app.commerce.usecase.ProductListMapper as AttributesUsecase
import app.commerce.usecase.ToggleProductLikeUsecase as DeliveryRulesUsecase
import app.commerce.usecase.GetAvailableShipping
import app.commerce.usecase.GetDiscountsByVariantUsecase
import calendar.CalendarDateImpl
import calendar.DateFormatter
import calendar.DatePattern
import me.jallavo.entities.CalendarDate
import app.commerce.usecase.GetMenuUsecase as MenuItemsUsecase
import app.commerce.usecase.ProductSelectedVariantUsecase
import app.commerce.usecase.ProductUsecase
import app.commerce.usecase.ToggleProductActionButtonUsecase as RecommendationActionUsecase
import app.commerce.usecase.GetRecommendationProductUsecase as RecommendationsUsecase
import app.commerce.usecase.GetReviewsUsecase as ReviewsUsecase
import app.commerce.usecase.SelectedVariantItem as SelectedVariant
import app.commerce.usecase.VariantImagesUsecase
import app.commerce.usecase.ToggleProductBookmarkUsecase as VariantRulesUsecase
import app.detail.onBookmarkClicked
import app.product.widget.CouponView
import app.product.widget.TabBar

/**
 * Registers itself with the store on construction, so `onState` runs on every store change for the
 * view model's lifetime; UI-facing results go out through `uiState` and the inherited `events`.
 */
class DetailViewModel @Inject constructor(
    store: Store<AppState>,
    val calendarProvider: CalendarFactory,
    val repository: DownloadImagesUseCase,
    val deliveryRules: DeliveryRulesUsecase,
    val variantRules: VariantRulesUsecase,
    val sliderImagesUseCase: VariantImagesUsecase,
    val recommendationsUseCase: RecommendationsUsecase,
    val variantUseCase: ProductSelectedVariantUsecase,
    val addToBasketUseCase: AddCartItemUsecase,
    val recommendationActionUseCase: RecommendationActionUsecase,
    val couponsUseCase: GetDiscountsByVariantUsecase,
    val menuItemsUseCase: MenuItemsUsecase,
    val loadReviewsUseCase: ReviewsUsecase,
    val stringLoader: StringLoader,
    val attributeUseCase: AttributesUsecase,
    val loadProductUseCase: ProductUsecase,
    val shippingDaysUseCase: GetAvailableShipping,
    val zipCodeUseCase: CartSetPostalCodeUsecase
) : StoreListener<DetailEvent>(store) {
    /**
     * Assigned from the load result in `onScreenLoad`; while it is null, `onState`,
     * `getNewAttributesItems` and `onBuyButtonClicked` do nothing and `getSelectedVariant` throws.
     */
    var product: Product? = null
    var job: Job? = null
    /**
     * Starts in Loading with empty lists, blank strings and zero counts. Every update replaces the
     * whole value through `copy`, so consecutive copies inside one method each build on the value
     * the previous one wrote.
     */
    val uiState: MutableStateFlow<DetailViewState> =
        MutableStateFlow(
            DetailViewState(
                UiMessage.Loading, false, false, false, "", null, false, 0L, false, null, 0L, false, false,
                emptyList(), "", "", false, false, null, PurchaseType.SUBSCRIBE, null, emptyList(), null, null,
                emptyList(), emptyList(), emptyList(), null, SectionViewState(data = emptyList()),
                SectionViewState(data = emptyList()), "", "", SectionViewState(data = emptyList()),
                emptyList(), "", "", null, "", "", emptyList(), null
            )
        )

    /**
     * Subscribing here means store callbacks can arrive before any product is loaded, which is why
     * `onState` checks `product` first.
     */
    init {
        store.subscribe(this)
    }

    /**
     * Mirrors cart and product feature states into the screen. Both feature states must be
     * present; a missing one raises AssertionError rather than being skipped.
     */
    override fun onState(state: AppState) {

        val product = product ?: return

        val productState = store.state!!.featureStates.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val cartState = store.state!!.featureStates.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        // The badge is kept as text, so a cart with 3 items compares "3" with the current badge
        // and writes only when it differs.
        if (cartState.cartItems.size.toString() != uiState.value.cartBadgeNumber) {
            uiState.value = uiState.value.copy(cartBadgeNumber = cartState.cartItems.size.toString())
        }
        val cartPostalCode = cartState.cartInfo?.postalCode
        // Always copied, so it becomes null when the cart has no info.
        uiState.value = uiState.value.copy(cartPostalCode = cartPostalCode)

        // Only products the store has an entry for are updated; otherwise the bookmark flag loaded
        // with the product stays as it was.
        if (productState.bookmarks.containsKey(product.id)) {
            uiState.value = uiState.value.copy(isBookmarked = productState.bookmarks[product.id]!!.isBookmarked)
        }

        if (productState.likes.containsKey(product.id)) {
            uiState.value = uiState.value.copy(
                isLiked = productState.likes[product.id]!!.isLiked,
                likeCount = productState.likes[product.id]!!.likeCount.toLong()
            )
        }
        // Likes and bookmarks are re-applied to the recommendation cards on every store change, so
        // toggles made elsewhere show up in this screen's cards too.
        val cardItems = ProductCardHelper.applyLikesAndBookmarks(
            uiState.value.mayAlsoLike.data,
            productState.likes,
            productState.bookmarks
        )
        // The section's message becomes Idle whatever it was before, with the freshly annotated
        // cards as data.
        uiState.value = uiState.value.copy(mayAlsoLike = SectionViewState(UiMessage.Idle, cardItems))
    }

    /**
     * Returns the slider images for the current attribute picks; the use case chooses among
     * product, general and per-value images, and any failure yields an empty list.
     */
    suspend fun findSliderImageBasedOnVariant(attributes: List<AttributeItem>): List<File> {
        val images = product?.images
        val generalImages = product?.generalImages
        val attributeValueImageMap = product?.attributeValueImageMap
        // Only attributes that carry thumbnails take part, e.g. a colour with swatches contributes
        // its selected value id while a plain size does not.
        val selectedAttributeValues = attributes
            .filter { it.hasThumbnail }
            .map { it.selectedValueId }

        return sliderImagesUseCase.execute(
            VariantImagesUsecase.ImageQuery(
                images,
                generalImages,
                attributeValueImageMap,
                selectedAttributeValues
            )
        ).getOrNull() ?: emptyList()
    }

    /**
     * Without a non-blank cart postal code, nothing is loaded and the UI is asked to collect one
     * first; `setCartZipCode` can then call back here once the code is saved.
     */
    fun getAvailableShippingDay(selectedDate: List<KCalendar>, purchaseType: PurchaseType?) {
        if (uiState.value.cartPostalCode.isNullOrBlank()) {
            events.value = Event(DetailEvent.ChangePostalCode())
            return
        }
        uiState.value = uiState.value.copy(buyButtonLoading = true)

        // Loads shipping days for a 90-day window and then either offers day options (single
        // shipping) or opens a calendar with the available dates.
        viewModelScope.launch {
            val today = calendarProvider.create()
            today.setDate(today.year, today.month, today.dayOfMonth())
            // The window ends 90 days after today, e.g. 1 January gives 1 April in a non-leap
            // year.
            val lastDay = calendarProvider.create()
            lastDay.setDate(today.year, today.month, today.dayOfMonth())
            lastDay.add(Calendar.DATE, 90)

            // A missing selected price sends an empty variant id and price id 0 to the use case.
            val variantId = uiState.value.findSelectedPrice()?.variantId ?: FID("")
            val priceId = uiState.value.selectedPriceItemId ?: 0L
            val result = shippingDaysUseCase.execute(
                GetAvailableShipping.GetAvailableShippingParams(variantId, priceId, null, today, lastDay)
            )
            // The loading flag is cleared before the failure check, so the button is released on
            // both paths.
            uiState.value = uiState.value.copy(buyButtonLoading = false)
            if (result is Result.Failure) {
                events.value = Event(
                    DetailEvent.ShowSnackBar(result.errorMessage(stringLoader), JallavoSnackbar.SnackbarType.ERROR)
                )
                return@launch
            }

            // `map` is used only for its side effect of filling this list; days that are
            // unavailable or have no delivery date are dropped.
            val availableDates = ArrayList<CalendarDate>()
            result.getOrNull()?.map { shippingDay ->
                if (shippingDay.isAvailable && shippingDay.deliveryDate != null) {
                    // Millisecond times become epoch seconds, e.g. 1_700_000_000_000 ms is stored
                    // as 1_700_000_000.
                    availableDates.add(
                        CalendarDate(
                            shippingDay.date.key,
                            (shippingDay.date.millis / 1000).toInt(),
                            (shippingDay.deliveryDate!!.millis / 1000).toInt()
                        )
                    )
                }
            }
            uiState.value = uiState.value.copy(availableShipmentDates = availableDates)

            // The flag is nullable, so null is treated like false and leads to the calendar.
            if (uiState.value.isSingleShipping == true) {
                val dayOptions = availableDates.map { date ->
                    val calendar = calendarProvider.create()
                    // Seconds are turned back into milliseconds for formatting, reversing the
                    // division above.
                    calendar.timeInMillis = date.deliveryDate.toLong() * 1000
                    val locale = Locale.getDefault()
                    // `DateFormatter` is built only from `CalendarDateImpl`; any other calendar
                    // type throws here and ends this coroutine.
                    if (calendar !is CalendarDateImpl) {
                        throw IllegalArgumentException("illegal type!")
                    }
                    // Each option pairs the shipping day's key with its delivery date formatted by
                    // the device locale.
                    Pair(date.id, DateFormatter(calendar, locale).format(DatePattern.EEE_D_MMM))
                }
                events.value = Event(DetailEvent.ShowAttributes(dayOptions))
            } else {
                // The postal code was checked non-blank at the start of this method, which the
                // `!!` below relies on.
                events.value = Event(
                    DetailEvent.ShowCalendar(
                        availableDates,
                        selectedDate,
                        uiState.value.cartPostalCode!!
                    )
                )
            }
        }
    }

    /**
     * Turns the product's attributes into picker items with the given values preselected. It
     * returns an empty list when there is no product or the use case fails.
     */
    suspend fun getNewAttributesItems(selectedAttributes: List<ProductSelectedAttributeValue>?): List<AttributeItem> {
        val product = product ?: return emptyList()
        val attributes = attributeUseCase.execute(AttributesUsecase.Params(product, selectedAttributes ?: emptyList()))
            .getOrNull() ?: return emptyList()

        // A single attribute whose type is not radio list, select or input rejects the whole
        // product: the page switches to an error page and no items are returned. `onScreenLoad`
        // detects that change of content state.
        val unsupportedAttribute = attributes.firstOrNull {
            it.inputType != AttributeInputType.RADIO_LIST && it.inputType != AttributeInputType.SELECT && it.inputType != AttributeInputType.INPUT
        }
        if (unsupportedAttribute != null) {
            uiState.value = uiState.value.copy(
                contentState = UiMessage.ErrorPage(
                    stringLoader.getString(R.string.the_product_has_unsupported_attribute),
                    R.drawable.ic_payment_failed
                )
            )
            return emptyList()
        }

        val attributeItems = ArrayList<AttributeItem>()
        for (attribute in attributes) {
            // Each value becomes an (attribute id, value id) pair in the same shape as the
            // selection, so `intersect` can find which of this attribute's values is selected.
            val attributeValues = attribute.values
                ?.map { ProductSelectedAttributeValue(it.attribute.id.toULong(), it.id) }
                ?.toList()
            val selectedValue = attributeValues?.intersect(selectedAttributes ?: emptyList())?.firstOrNull()
            // When nothing matches, the item carries an empty selected id rather than null.
            val selectedValueId = selectedValue?.selectedValueId ?: ""
            val values = attribute.values?.map { AttributeItem.Value(it.id, it.value, it.sort.toULong()) }
            // Only the first character is title-cased, e.g. "size" becomes "Size".
            val title = attribute.name.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            // After the check above only select attributes reach this branch; they keep the raw
            // name and get a formatted hint, while radio list and input items use the capitalised
            // title and no hint.
            val attributeItem = if (attribute.inputType != AttributeInputType.RADIO_LIST && attribute.inputType != AttributeInputType.INPUT) {
                AttributeItem(
                    attribute.id.toInt(),
                    AttributeInputType.SELECT,
                    attribute.name,
                    stringLoader.getFormattedString(R.string.attribute_select_hint, attribute.name),
                    values,
                    selectedValueId,
                    attribute.hasThumbnail
                )
            } else {
                AttributeItem(attribute.id.toInt(), attribute.inputType, title, "", values, selectedValueId, attribute.hasThumbnail)
            }
            attributeItems.add(attributeItem)
        }
        return attributeItems
    }

    /**
     * Reverses the mapping in `getNewAttributesItems`, turning the shown items back into
     * (attribute id, selected value id) pairs for variant lookups.
     */
    fun getCurrentAttributes(): List<ProductSelectedAttributeValue> {
        return uiState.value.attributes.map {
            ProductSelectedAttributeValue(
                it.attributeId.toULong(),
                it.selectedValueId
            )
        }
    }

    /**
     * Resolves the variant and price for the given picks, dates and purchase type, defaulting a
     * null purchase type to one-time.
     */
    suspend fun getSelectedVariant(
        attributes: List<ProductSelectedAttributeValue>,
        selectedDates: List<KCalendar>?,
        purchaseType: PurchaseType?
    ): SelectedVariant {
        val product = product ?: throw RunException("Product is null", code = "ILLEGAL_STATE_EXCEPTION")
        val result = variantUseCase.execute(
            ProductSelectedVariantUsecase.Params(product, attributes, selectedDates, purchaseType ?: PurchaseType.ONE_TIME)
        )
        // A failed lookup is not reported. It returns an item with an empty variant id, an empty
        // price list and zero, false or null elsewhere. `getUpdatedCouponList` answers an empty id
        // with no coupons.
        return when (result) {
            is Result.Success -> result.data
            is Result.Failure -> SelectedVariant(FID(""), false, 0L, null, emptyList(), null)
        }
    }

    /**
     * Builds the coupon list in two parts: discounts for the variant, and, when a price id is
     * given, that price's described discount rules. A failed discount load shows an error snackbar
     * and returns an empty list.
     */
    suspend fun getUpdatedCouponList(variantId: FID, inCartItemId: Long?): List<CouponView.CouponItem> {
        val priceId = inCartItemId
        if (variantId.id.isEmpty()) return emptyList()
        val couponList = ArrayList<CouponView.CouponItem>()
        if (variantId.id.isEmpty()) return emptyList()

        // The product's category id joins the query, with 0 when no product is loaded.
        val result = couponsUseCase.execute(
            GetDiscountsByVariantUsecase.DiscountsParams(listOf(variantId), listOf(product?.categoryId ?: 0UL))
        )
        val discounts = when (result) {
            is Result.Failure -> {
                events.value = Event(
                    DetailEvent.ShowSnackBar(result.errorMessage(stringLoader), JallavoSnackbar.SnackbarType.ERROR)
                )
                return emptyList()
            }
            is Result.Success -> result.data
        }
        // Discount coupons are keyed by the discount id and carry the discount and its code.
        couponList.addAll(discounts.map { CouponView.CouponItem(it.id.toLong(), it, null, it.code) })

        // A price id requires a loaded product and a matching variant; an unmatched variant id
        // throws ServerIllegalDataException instead of returning a partial list.
        if (priceId != null) {
            val product = product!!
            val variant = product.variants?.firstOrNull { it.id == variantId }
                ?: throw ServerIllegalDataException(
                    "Variants isn't found.",
                    "Variant id = $variantId doesn't find in product id ${product.id}"
                )
            // An unknown price falls back to an empty one-time price without discount rules
            val price = variant.variantPrices?.firstOrNull { it.id == priceId }
            // Rules without a description are skipped, and the rest are added after the discount
            // coupons.
            couponList.addAll(
                (price?.discountRule ?: emptyList())
                    .filter { it.description != null }
                    .map { CouponView.CouponItem(it.id, null, it) }
            )
        }
        return couponList
    }

    /**
     * Updates the picked value, shows the button as loading, then applies the recomputed
     * selection. An attribute id that matches nothing leaves the picks unchanged but still
     * triggers a refresh.
     */
    fun onAttributeValueChanged(attributeId: Int, attributeValueId: String) {
        viewModelScope.launch {
            val updatedAttributes = uiState.value.attributes.map {
                if (it.attributeId == attributeId) {
                    it.copy(selectedValueId = attributeValueId)
                } else {
                    it
                }
            }
            uiState.value = uiState.value.copy(buyButtonLoading = true, attributes = updatedAttributes)
            val updatedState = refreshSelection()
            // The recomputed state replaces the whole value, so it includes the picks set just
            // above.
            uiState.value = updatedState.copy(buyButtonLoading = false)
        }
    }

    /**
     * Adds the selected price to the cart. It needs a non-zero selected price id that
     * `findSelectedPrice` can resolve; otherwise the problem is logged and a generic error
     * snackbar is shown.
     */
    fun onBuyButtonClicked() {
        val product = product ?: return

        viewModelScope.launch {
            if (uiState.value.selectedPriceItemId != null &&
                uiState.value.selectedPriceItemId != 0L &&
                uiState.value.findSelectedPrice() != null
            ) {
                // Days chosen for the plan, empty when there is no duration item.
                var selectedDates: List<KCalendar> = uiState.value.lysDurationAttributeItem?.selectedDate ?: emptyList()
                // The fixed string does not contain "lumo", so with this literal the check for
                // picked days is not applied.
                if ("acmeshopProd".contains("lumo") && selectedDates.isEmpty()) {
                    run {
                        events.value = Event(
                            DetailEvent.ShowSnackBar(
                                stringLoader.getString(R.string.please_select_days),
                                JallavoSnackbar.SnackbarType.MESSAGE
                            )
                        )
                    }
                    return@launch
                }

                uiState.value = uiState.value.copy(buyButtonLoading = true)
                val variantId = uiState.value.findSelectedPrice()!!.variantId
                val priceId = uiState.value.selectedPriceItemId!!
                // With this literal the condition holds, so the dates sent to the cart become a
                // single calendar for today.
                if (!"acmeshopProd".contains("lumo")) {
                    val calendar = calendarProvider.create()
                    calendar.setDate(calendar.year, calendar.month, calendar.dayOfMonth())
                    selectedDates = listOf(calendar)
                }

                // Both outcomes release the button; success confirms with a message, failure shows
                // the error text.
                val addResult = addToBasketUseCase.execute(
                    AddCartItemUsecase.Params(variantId, priceId, selectedDates)
                )
                if (addResult is Result.Success) {
                    uiState.value = uiState.value.copy(buyButtonLoading = false)
                    events.value = Event(
                        DetailEvent.ShowSnackBar(
                            stringLoader.getString(R.string.product_has_been_added_to_your_basket),
                            JallavoSnackbar.SnackbarType.CONFIRM
                        )
                    )
                } else if (addResult is Result.Failure) {
                    uiState.value = uiState.value.copy(buyButtonLoading = false)
                    events.value = Event(
                        DetailEvent.ShowSnackBar(addResult.errorMessage(stringLoader), JallavoSnackbar.SnackbarType.ERROR)
                    )
                }
            } else {
                logError(IllegalStateException("the variant price isn't selected or exists"))
                events.value = Event(
                    DetailEvent.ShowSnackBar(
                        stringLoader.getString(R.string.there_is_a_problem),
                        JallavoSnackbar.SnackbarType.ERROR
                    )
                )
            }
        }
    }

    /**
     * The card is marked with true before the call and with false after it, whatever the result,
     * so the mark only lasts while the request runs.
     */
    fun onProductRecommendationActionClicked(productId: FID) {
        viewModelScope.launch {
            val menuItem = ProductCardHelper.markProductSelected(uiState.value.mayAlsoLike.data, productId, true)
            uiState.value = uiState.value.copy(mayAlsoLike = SectionViewState(UiMessage.Idle, menuItem))
            val result = recommendationActionUseCase.execute(RecommendationActionUsecase.Params(productId))
            if (result is Result.Failure) {
                events.value = Event(
                    DetailEvent.ShowSnackBar(result.errorMessage(stringLoader), JallavoSnackbar.SnackbarType.ERROR)
                )
            }

            val menuItem2 = ProductCardHelper.markProductSelected(uiState.value.mayAlsoLike.data, productId, false)
            uiState.value = uiState.value.copy(mayAlsoLike = SectionViewState(UiMessage.Idle, menuItem2))
        }
    }

    /**
     * Entry point of the screen. The cart state is read before the product load, so a missing cart
     * feature state fails at once with AssertionError.
     */
    fun onScreenLoad(productId: FID) {
        viewModelScope.launch {
            val cartState = store.state!!.featureStates.filterIsInstance<CartState>().firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

            val result = loadProductUseCase.execute(ProductUsecase.Params(productId))
            // A failed load replaces the whole page with an error page and leaves `product` as it
            // was.
            if (result is Result.Failure) {
                uiState.value = uiState.value.copy(
                    contentState = UiMessage.ErrorPage(result.errorMessage(stringLoader), R.drawable.ic_payment_failed)
                )
                return@launch
            }
            product = result.getOrNull()
            val product = product ?: return@launch

            // The fixed string contains "acmeshop", so with this literal only a selected
            // Description tab is shown and the type-based tabs are not used.
            val selectedTab = if ("acmeshopProd".contains("acmeshop")) {
                listOf(TabBar.TabItem(TabBar.TabType.Description, stringLoader.getString(R.string.description), true))
            } else {
                when (product.type) {
                    ProductType.BUNDLE_MENU ->
                        listOf(
                            TabBar.TabItem(TabBar.TabType.Ingredients, stringLoader.getString(R.string.menu), true),
                            TabBar.TabItem(TabBar.TabType.Description, stringLoader.getString(R.string.description), false),
                            TabBar.TabItem(TabBar.TabType.Reviews, stringLoader.getString(R.string.reviews), false)
                        )

                    ProductType.SINGLE, ProductType.BUNDLE ->
                        listOf(
                            TabBar.TabItem(TabBar.TabType.Description, stringLoader.getString(R.string.description), true),
                            TabBar.TabItem(TabBar.TabType.Reviews, stringLoader.getString(R.string.reviews), false)
                        )
                }
            }

            // The default variant must be among the variants. If it is missing, the problem is
            // logged against the product and the page becomes a generic error page.
            val defaultVariant = product.variants?.firstOrNull { it.id == product.defaultVariantId }
            if (defaultVariant == null) {
                product.logError(
                    ServerIllegalDataException(
                        "Variants field is null.",
                        "Default variant id = ${product.defaultVariantId} doesn't exist in variants of product id ${product.id}"
                    )
                )
            }
            if (defaultVariant == null) {
                uiState.value = uiState.value.copy(
                    contentState = UiMessage.ErrorPage(
                        stringLoader.getString(R.string.there_is_a_problem),
                        R.drawable.ic_payment_failed
                    )
                )
                return@launch
            }

            // Without a default price, price id 0 and a one-time purchase are used.
            val defaultPriceId = defaultVariant.defaultPrice?.id ?: 0L
            val purchaseType = defaultVariant.defaultPrice?.type ?: PurchaseType.ONE_TIME
            // The default variant's own attribute values become the initial picks.
            val selectedAttributes = defaultVariant.attributeValues.map {
                ProductSelectedAttributeValue(
                    it.attribute.id.toULong(),
                    it.id
                )
            }

            // The selected variant and its coupons are loaded side by side
            val (selectedVariant, updatedCouponList) = coroutineScope {
                // Both run inside `coroutineScope`, so the method waits for both; if either
                // throws, the other is cancelled and the exception propagates.
                val variant = async { selectedVariantCoroutine(selectedAttributes, purchaseType) }
                val coupons = async { couponListCoroutine(product, defaultPriceId) }
                Pair(variant.await(), coupons.await())
            }

            // `getNewAttributesItems` may swap in an error page for unsupported attributes. An
            // identity check on the content state detects that write and stops here, so the error
            // page is not overwritten.
            val oldContentState = uiState.value.contentState
            val newAttributes = getNewAttributesItems(selectedAttributes)
            if (uiState.value.contentState !== oldContentState) return@launch

            val cartCount = cartState.cartItems.size.toString()
            val cartPostalCode = cartState.cartInfo?.postalCode
            val contentState = UiMessage.Idle

            // Images are chosen after the attribute items exist, since only thumbnail attributes
            // decide them.
            val images = findSliderImageBasedOnVariant(newAttributes).map { it.url }

            val shareText = stringLoader.getFormattedString(R.string.product_detail_share_text, product.shareLink)

            // One copy sets everything, so the screen leaves Loading in a single emission. Null
            // like and review values become false and 0.
            uiState.value = uiState.value.copy(
                contentState = contentState,
                cartBadgeNumber = cartCount,
                cartPostalCode = cartPostalCode,
                isLiked = product.isLiked ?: false,
                likeCount = product.likeCount.toLong(),
                reviewRate = product.reviewsSummary?.stars,
                reviewCount = (product.reviewsSummary?.total ?: 0UL).toLong(),
                isBookmarked = product.isBookmarked,
                images = images,
                title = product.name,
                subtitle = product.category.name,
                isInventoryLow = selectedVariant.isInventoryLow,
                isOutOfStock = product.isOutOfStock,
                promotion = selectedVariant.selectedVariantPricePromotion,
                selectedVariantType = purchaseType,
                selectedPriceItemId = selectedVariant.selectedVariantPriceId,
                prices = selectedVariant.priceList,
                finalPrice = selectedVariant.finalPrice,
                coupons = updatedCouponList,
                badges = product.badges?.map { it.image.url } ?: emptyList(),
                attributes = newAttributes,
                lysDurationAttributeItem = if ("acmeshopProd".contains("lumo")) DurationAttributeItem(-1, "", "") else null,
                plainDescription = product.plainDescription,
                description = product.description,
                tabMenuItems = selectedTab,
                shareText = shareText,
                category = product.category.name,
                parentCategory = product.category.parent?.name,
                orderDelivery = product.findNoteText(StaticContentType.DELIVERY),
                allergyWarning = product.findNoteText(StaticContentType.ALLERGY),
                isSingleShipping = product.isSingleShipping
            )

            // The sections load one after another in this coroutine, each writing only its own
            // part of the state, so a slow section delays the ones after it.
            loadRecommendations(productId)
            loadMenuItems(productId)
            loadReviews(productId)
        }
    }

    /**
     * Exactly the tab with the matching id becomes selected; an id that matches none leaves every
     * tab unselected.
     */
    fun onTabSelected(tab: TabBar.TabItem) {
        val tabItems = uiState.value.tabMenuItems.map {
            if (it.id == tab.id) {
                it.copy(selected = true)
            } else {
                it.copy(selected = false)
            }
        }
        uiState.value = uiState.value.copy(tabMenuItems = tabItems)
    }

    /**
     * Saves a new cart postal code. With `refresh`, the plan's picked days and their text are
     * cleared first, so they cannot outlive the old code.
     */
    fun setCartZipCode(newPostalCode: String, isDayZipCode: Boolean, refresh: Boolean) {
        if (refresh) {
            val updatedDurationItem = uiState.value.lysDurationAttributeItem?.copy(selectedDate = emptyList(), selectedDurationText = "")
            uiState.value = uiState.value.copy(lysDurationAttributeItem = updatedDurationItem)
        }

        viewModelScope.launch {
            // On success with `isDayZipCode`, loading is cleared before handing over, because the
            // shipping-day lookup sets and clears its own loading flag.
            uiState.value = uiState.value.copy(buyButtonLoading = true)
            val addZipCodeResult = zipCodeUseCase.execute(CartSetPostalCodeUsecase.CartSetPostalCodeParams(newPostalCode))
            if (addZipCodeResult is Result.Success) {
                if (isDayZipCode) {
                    uiState.value = uiState.value.copy(buyButtonLoading = false)
                    getAvailableShippingDay(
                        uiState.value.lysDurationAttributeItem?.selectedDate ?: emptyList(),
                        uiState.value.selectedVariantType
                    )
                    return@launch
                }
            } else if (addZipCodeResult is Result.Failure) {
                // On failure the code is not retried and the error text is shown; the button is
                // released below.
                events.value = Event(
                    DetailEvent.ShowSnackBar(addZipCodeResult.errorMessage(stringLoader), JallavoSnackbar.SnackbarType.ERROR)
                )
            }
            uiState.value = uiState.value.copy(buyButtonLoading = false)
        }
    }

    /**
     * Builds the state for the currently selected attributes; the result is not applied to [uiState].
     */
    suspend fun refreshSelection(): DetailViewState {
        // The variant is resolved first because the coupon lookup needs its variant id and price
        // id. Images wait for the rebuilt attribute items.
        val currentAttributes = getCurrentAttributes()
        val selectedVariant = getSelectedVariant(
            currentAttributes,
            uiState.value.lysDurationAttributeItem?.selectedDate,
            uiState.value.selectedVariantType
        )
        val newAttributes = getNewAttributesItems(currentAttributes)
        val images = findSliderImageBasedOnVariant(newAttributes).map { it.url }
        val updatedCouponList = getUpdatedCouponList(selectedVariant.selectedVariantId, selectedVariant.selectedVariantPriceId)
        return uiState.value.copy(
            images = images,
            isInventoryLow = selectedVariant.isInventoryLow,
            promotion = selectedVariant.selectedVariantPricePromotion,
            selectedPriceItemId = selectedVariant.selectedVariantPriceId,
            prices = selectedVariant.priceList,
            finalPrice = selectedVariant.finalPrice,
            coupons = updatedCouponList,
            attributes = newAttributes
        )
    }

    /**
     * A failure leaves the section in an error state with no items; success shows the returned
     * items as Idle.
     */
    private suspend fun loadMenuItems(productId: FID) {
        val result = menuItemsUseCase.execute(MenuItemsUsecase.MenuParams(productId))
        if (result is Result.Failure) {
            uiState.value = uiState.value.copy(
                menuItems = SectionViewState(UiMessage.Error(result.errorMessage(stringLoader)), emptyList())
            )
        } else if (result is Result.Success<*>) {
            uiState.value = uiState.value.copy(menuItems = SectionViewState(UiMessage.Idle, result.getOrNull()!!))
        }
    }

    /**
     * Same pattern as the menu section; these cards are later annotated with likes and bookmarks
     * in `onState`.
     */
    private suspend fun loadRecommendations(productId: FID) {
        val result = recommendationsUseCase.execute(RecommendationsUsecase.Params(productId))
        if (result is Result.Failure) {
            uiState.value = uiState.value.copy(
                mayAlsoLike = SectionViewState(UiMessage.Error(result.errorMessage(stringLoader)), emptyList())
            )
        } else if (result is Result.Success<*>) {
            uiState.value = uiState.value.copy(mayAlsoLike = SectionViewState(UiMessage.Idle, result.getOrNull()!!))
        }
    }

    private suspend fun loadReviews(productId: FID) {
        // On success only the `data` part of the returned page is shown.
        val result = loadReviewsUseCase.execute(ReviewsUsecase.Params(productId, 1, 3))
        if (result is Result.Failure) {
            uiState.value = uiState.value.copy(
                reviews = SectionViewState(UiMessage.Error(result.errorMessage(stringLoader)), emptyList())
            )
        } else if (result is Result.Success<*>) {
            uiState.value = uiState.value.copy(reviews = SectionViewState(UiMessage.Idle, result.getOrNull()!!.data))
        }
    }

    /**
     * Same behaviour as the buy button, including its checks on the selected price.
     */
    fun onActionClick() = onBuyButtonClicked()

    suspend fun refresh() = onBookmarkClicked()

    /**
     * Same as tapping a recommendation's action, including the temporary mark on the card.
     */
    fun selectFid(productId: FID) = onProductRecommendationActionClicked(productId)

    /** The days picked in the calendar (epoch seconds) become the plan's days. */
    fun onLysDateSelected(selectedDates: ArrayList<Int>) {
        // Runs in the view model scope, so the work stops when the view model is cleared.
        viewModelScope.launch { app.detail.lysPlanSelected(this@DetailViewModel, selectedDates) }
    }

    /** The plan's delivery date has changed: its price and coupons follow. */
    fun onSelectedPlanChanged() {
        // Unlike `onAttributeValueChanged`, no loading flag is shown while the selection is
        // recomputed.
        viewModelScope.launch { uiState.value = refreshSelection() }
    }

    suspend fun showLysPriceOnCalendar(selectedDates: ArrayList<Int>) = app.detail.showLysPriceOnCalendar(this, selectedDates)
}
