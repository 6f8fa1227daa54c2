/*
 * Holds one immutable snapshot of a product detail screen, covering loading flags, cart, like and
 * bookmark state, pricing, content sections, sharing and shipment dates. The selected price is
 * stored only as an id, and findSelectedPrice resolves it against the prices list on demand. Three
 * sections are wrapped in SectionViewState so each carries its own status.
 */
package app.detail

import app.attributes.AttributeItem
import app.attributes.LysDurationAttributeItem as DurationAttributeItem
import app.commerce.usecase.PriceListItem
import app.product.widget.CouponView.CouponItem
import app.product.widget.TabBar.TabItem
import me.jallavo.bases.Money
import me.jallavo.bases.SectionViewState
import me.jallavo.bases.UiMessage
import me.jallavo.entities.CalendarDate
import me.jallavo.entities.DiscountCode
import shop.model.LysMenu
import shop.model.ProductItem
import shop.model.PurchaseType
import shop.model.Review

/**
 * No field has a default, so every construction supplies all of them, and because this is a data
 * class, equality compares all fields. The isSingleShipping field is a nullable Boolean and so
 * carries a third null state.
 */
data class DetailViewState(
    val contentState: UiMessage,
    val isImageSliderDownloadButtonLoading: Boolean,
    val buyButtonLoading: Boolean,
    val calendarConfirmButtonLoading: Boolean,

    val cartBadgeNumber: String,
    val cartPostalCode: String?,

    val isLiked: Boolean,
    val likeCount: Long,
    val likeLoading: Boolean,
    val reviewRate: Double?,
    val reviewCount: Long,
    val isBookmarked: Boolean,
    val bookmarkLoading: Boolean,

    val images: List<String>,
    val title: String,
    val subtitle: String,
    val isInventoryLow: Boolean,
    val isOutOfStock: Boolean,
    val promotion: DiscountCode?,
    val selectedVariantType: PurchaseType,
    val selectedPriceItemId: Long?,
    val prices: List<PriceListItem>,
    val finalPrice: Money?,
    val priceOnCalendar: Money?,
    val coupons: List<CouponItem>,
    val badges: List<String>,

    val attributes: List<AttributeItem>,
    val lysDurationAttributeItem: DurationAttributeItem?,
    val menuItems: SectionViewState<List<LysMenu>>,
    val reviews: SectionViewState<List<Review>>,
    val description: String,
    val plainDescription: String,
    val mayAlsoLike: SectionViewState<List<ProductItem>>,
    val tabMenuItems: List<TabItem>,

    val shareText: String,
    val category: String,
    val parentCategory: String?,
    val orderDelivery: String,
    val allergyWarning: String,
    val availableShipmentDates: List<CalendarDate>,
    val isSingleShipping: Boolean?
) {
    /**
     * Linear search that returns the first entry whose id equals selectedPriceItemId, or null when
     * none matches, which includes an empty list; with prices ids 3 and 7 and a selected id of 7,
     * the second entry is returned.
     */
    fun findSelectedPrice() = prices.find { it.id == selectedPriceItemId }
}
