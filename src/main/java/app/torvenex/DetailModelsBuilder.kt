/*
 * Builds the product detail screen's Epoxy models from one DetailViewState snapshot each time the
 * controller calls invoke. Models are added in a fixed top-to-bottom order: gallery, social
 * actions, title, prices, badges, optional coupons, an optional rounded attribute section, the tab
 * bar, the active tab's content, and recommendations. Click callbacks close over the fragment and
 * reach its view model, either by launching suspend handlers in viewModelScope or by delegating to
 * small handler objects. The builder keeps no mutable state of its own, so each call renders only
 * what the given state holds, and Epoxy matches models across builds by their string ids.
 */
package app.torvenex

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.detail.onBookmarkClicked
import app.detail.DetailViewState
import app.detail.likeClicked
import app.detail.priceClicked
import app.orders.state.FragmentCallbacks
import app.product.widget.AllReviewsActionModel_
import app.product.widget.AlsoLikeTitleModel_
import app.product.widget.BadgeListModel_
import app.product.widget.CouponModel_
import app.product.widget.DescriptionModel_
import app.product.widget.DropDownVariantItemModel_
import app.product.widget.ImageSliderModel_
import app.product.widget.LysDurationItemModel_
import app.product.widget.MenusListModel_
import app.product.widget.PriceListModel_
import app.product.widget.PriceListView
import app.product.widget.ReviewEmptyModel_
import app.product.widget.ReviewModel_
import app.product.widget.ReviewToolbarModel_
import app.product.widget.ScrollableToggleButtonVariantItemModel_
import app.product.widget.SocialActionsModel_
import app.product.widget.TabBar
import app.product.widget.TabLayoutModel_
import app.product.widget.TitleModel_
import app.product.widget.TitleWithImageModel_
import app.product.widget.ZipCodeModel_
import app.ui.CornerCollectionShapeModel_
import app.ui.LoadingModel_
import app.ui.ProductModel_
import app.ui.ResellerProductModel_
import app.ui.RoundedSectionView
import app.ui.SpaceModel_
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.UiMessage.Idle
import me.jallavo.bases.UiMessage.Loading
import app.ui.helpers.dpToPx
import me.jallavo.bases.shareText
import me.jallavo.product.ui.detail.DetailFragment
import shop.model.PurchaseType
import shop.model.AttributeInputType

/**
 * Holds the fragment for context, navigation and view model access, plus the state to render.
 * Implementing Function1 lets the builder be passed wherever a controller-building lambda is
 * expected.
 */
class DetailModelsBuilder(
    private val fragment: DetailFragment,
    private val state: DetailViewState,
) : Function1<EpoxyController, Unit> {
    override fun invoke(controller: EpoxyController) {
        // addIf(true, controller) always adds the model. Epoxy expects ids to be unique within one
        // build, and the slider is always first.
        ImageSliderModel_()
            .id("slider")
            .imageScaleType(ImageView.ScaleType.CENTER_CROP)
            .sliderList(state.images)
            .addIf(true, controller)

        // Counts are rendered with toULong().toString(), so 42 shows as "42", while a negative
        // count would show as a large unsigned number rather than with a minus sign.
        SocialActionsModel_()
            .id("socialaction")
            .liked(state.isLiked)
            .likeCount(state.likeCount.toULong().toString())
            .likeLoading(state.likeLoading)
            .bookmarked(state.isBookmarked)
            .reviewRate(state.reviewRate)
            .reviewTotal(state.reviewCount.toULong().toString())
            .bookmarkLoading(state.bookmarkLoading)
            .shareText(state.shareText)
            .onForwardClickCallback { text ->
                val context = fragment.requireContext()
                // The context comes from requireContext on the line above, which throws if the
                // fragment is detached when the share button is tapped. The text passed in is the
                // one the model was given through shareText.
                context.shareText(text)
            }
            .onLikeClickCallback {
                // Like and bookmark toggles run as coroutines in viewModelScope, so the click
                // listener itself never suspends and the work is cancelled if the view model is
                // cleared.
                fragment.viewModel.viewModelScope.launch { app.detail.likeClicked(fragment.viewModel) }
            }
            .onBookmarkClickCallback {
                fragment.viewModel.viewModelScope.launch { fragment.viewModel.onBookmarkClicked() }
            }.addIf(true, controller)

        TitleModel_()
            .id("title")
            .setTitle(state.title)
            .setSubtitle(state.subtitle)
            .addIf(true, controller)

        // A null selectedPriceItemId is passed as 0, so when nothing is selected the price list
        // receives id 0.
        PriceListModel_()
            .id("prices")
            .items(state.prices)
            .setSelectedVariantPriceType(state.selectedVariantType)
            .selectedPriceId(state.selectedPriceItemId?.toInt() ?: 0)
            .onPriceClickListener(object : PriceListView.PriceClickListener {
                // The click reports the chosen price together with its purchase type, and both are
                // handed to priceClicked in a viewModelScope coroutine.
                override fun onPriceClick(price: Long, type: PurchaseType) {
                    fragment.viewModel.viewModelScope.launch { app.detail.priceClicked(fragment.viewModel, type, price) }
                }
            })
            .addIf(true, controller)

        BadgeListModel_()
            .id("attributes")
            .items(state.badges)
            .addIf(true, controller)

        // corner1 keeps the model's default corner type, unlike corner2 and corner3, which set
        // TOP_ROUNDED and BOTTOM_ROUNDED explicitly.
        CornerCollectionShapeModel_()
            .id("corner1")
            .addIf(true, controller)

        SpaceModel_()
            .id("space0")
            .space(24.dpToPx())
            .addIf(true, controller)

        // The coupon carousel and its trailing space1 appear only when there is at least one
        // coupon; an empty list adds neither.
        if (state.coupons.isNotEmpty()) {
            // Inner coupon ids follow position ("carousel0", "carousel1", …), so reordering
            // coupons changes which id each one gets. The padding is 8dp left and right, none
            // vertically, with 12dp between items.
            CarouselModel_()
                .id("carousel")
                .models(state.coupons.mapIndexed { index, coupon ->
                    CouponModel_()
                        .id("carousel" + index)
                        .items(coupon)
                        .onCouponClickCallback(PromotionSelectListener(fragment))
                })
                .padding(
                    Carousel.Padding
                        .dp(8, 0, 8, 0, 12)
                )
                .addIf(true, controller)

            SpaceModel_()
                .id("space1")
                .space(24.dpToPx())
                .addIf(true, controller)
        }
        // The rounded attribute section is built when a LYS duration item exists or at least one
        // attribute is present. With neither, corner2, the rows, corner3 and space2 are all
        // skipped, so the top and bottom corners always come as a pair.
        if (state.lysDurationAttributeItem != null || state.attributes.isNotEmpty()) {

            CornerCollectionShapeModel_()
                .id("corner2")
                .type(RoundedSectionView.Corners.TOP_ROUNDED)
                .addIf(true, controller)

            // Row ids carry the attribute's list position; for example, the third attribute
            // rendered as a toggle gets "toggle2". RADIO_LIST and INPUT share the toggle row,
            // SELECT gets a dropdown, and any other type adds no row.
            for ((index, vm) in state.attributes.withIndex()) {
                when (vm.type) {
                    AttributeInputType.RADIO_LIST, AttributeInputType.INPUT -> {
                        ScrollableToggleButtonVariantItemModel_()
                            .id("toggle$index")
                            .attributeItem(vm)
                            .onValueChangeListener(
                                ItemSelectedHandler(
                                    fragment
                                )
                            )
                            .addIf(true, controller)
                    }

                    AttributeInputType.SELECT -> {
                        DropDownVariantItemModel_()
                            .id("drop$index")
                            .attributeItem(vm)
                            .onClickCallback(ShowOptionsDialogAction(fragment))
                            .addIf(true, controller)
                    }
                    else -> {

                    }
                }
            }
            // Comparing with true means a null isSingleShipping still shows the duration row; only
            // an explicit true hides it.
            if (state.isSingleShipping != true) {
                LysDurationItemModel_()
                    .id("varLYS")
                    .attributeItem(state.lysDurationAttributeItem)
                    .setSelectedVariantPriceType(state.selectedVariantType)
                    .onDurationClickCallback(DurationDialogHandler(fragment))
                    .onPlanClickCallback(VariantSelectHandler(fragment))
                    .addIf(true, controller)
            }

            // isNullOrBlank hides the zip code row for a null, empty or whitespace-only postal
            // code.
            if (!state.cartPostalCode.isNullOrBlank()) {
                ZipCodeModel_()
                    .id("zipCode")
                    .setZipCode(state.cartPostalCode)
                    .onClickCallback(MessageDialogHandler(fragment))
                    .addIf(true, controller)
            }

            // The delivery notes row appears only for a non-empty orderDelivery string, and its
            // click listener receives the whole state.
            if (state.orderDelivery.length > 0) {
                TitleWithImageModel_()
                    .id("title_image_1")
                    .setTitle(
                        fragment.getString(R.string.order_delivery_notes)
                    )
                    .startPadding(10.dpToPx())
                    .topPadding(16.dpToPx())
                    .backgroundColor(R.color.white)
                    .onClickCallback(DetailInfoClickListener(fragment, state, 0))
                    .addIf(true, controller)
            }

            CornerCollectionShapeModel_()
                .id("corner3")
                .type(RoundedSectionView.Corners.BOTTOM_ROUNDED)
                .addIf(true, controller)

            SpaceModel_()
                .id("space2")
                .space(24.dpToPx())
                .addIf(true, controller)
        }

        // indexOfFirst yields -1 when no tab is marked selected. In that case find below also
        // returns null, and no tab content is added.
        TabLayoutModel_()
            .id("tab")
            .tabs(state.tabMenuItems)
            .mode(TabBar.TabMode.FILL)
            .selectedIndex(state.tabMenuItems.indexOfFirst { it.selected })
            .onTabClickListener(DetailCallbackListener(fragment))
            .addIf(true, controller)



        // The selected tab's id decides which content block follows the tab bar. If several tabs
        // are marked selected, the first one wins both here and in selectedIndex.
        val activeTab = state.tabMenuItems.find { it.selected }?.id

        when (activeTab) {
            TabBar.TabType.Ingredients -> {
                // Menu content is shown only in the Idle state and a tall loading placeholder only
                // in Loading; any other content state leaves the tab empty.
                if (state.menuItems.contentState == Idle) {
                    // apply makes getString and parentFragmentManager below resolve against the
                    // detail fragment.
                    fragment.apply {
                        MenusListModel_()
                            .id("menu")
                            .items(state.menuItems.data)
                            .onClickCallback { mealTitle, menuItem ->
                                val bottomSheetDialog = FoodMenuSheet()
                                // Each menu click opens a new FoodMenuSheet. The meal title goes
                                // into its arguments under "sheet_title", while the menu item is
                                // set directly on the instance.
                                val args = Bundle()
                                args.putString(
                                    "sheet_title", mealTitle
                                )
                                bottomSheetDialog.arguments = args
                                bottomSheetDialog.menuItems  = menuItem

                                bottomSheetDialog.show(
                                    parentFragmentManager,""
                                )
                            }
                            .addIf(true, controller)


                        SpaceModel_()
                            .id("menuSpace")
                            .space(24.dpToPx())
                            .addIf(true, controller)
                        // The allergy warning row follows the menu only when the warning text is
                        // non-empty, and it uses a gray background instead of the white one used
                        // for delivery notes.
                        if (state.allergyWarning.length > 0) {
                            TitleWithImageModel_()
                                .id("title_image_2")
                                .setTitle(
                                    getString(R.string.allergy_warning)
                                )
                                .startPadding(10.dpToPx())
                                .backgroundColor(R.color.gray_E5E5E5)
                                .onClickCallback(DetailInfoClickListener(fragment, state, 1))
                                .addIf(true, controller)
                        }
                    }
                }
                if (state.menuItems.contentState == Loading) {
                    LoadingModel_()
                        .id("menuloading")
                        .space(300.dpToPx())
                        .addIf(true, controller)
                }
            }

            TabBar.TabType.Description -> {
                DescriptionModel_()
                    .id("description")
                    .setDescription(state.description)
                    .addIf(true, controller)
            }

            TabBar.TabType.Reviews -> {

                // As with the menu, Loading shows a placeholder and Idle shows the reviews; other
                // states add nothing for this tab.
                if (state.reviews.contentState == Loading) {
                    LoadingModel_()
                        .id("reviewloading")
                        .space(300.dpToPx())
                        .addIf(true, controller)

                }
                if (state.reviews.contentState == Idle) {
                    // The review toolbar reuses the same rate and unsigned count shown in the
                    // social actions row.
                    ReviewToolbarModel_()
                        .id("review_toolbar")
                        .rate(state.reviewRate)
                        .reviewTotal(state.reviewCount.toULong().toString())
                        .addIf(true, controller)


                    // A null or empty review list shows the empty view plus a 16dp space.
                    // Otherwise each review gets a positional id ("review0", "review1", …),
                    // followed by the all-reviews action.
                    if (state.reviews.data.isNullOrEmpty()) {
                        ReviewEmptyModel_()
                            .id("review_empty")
                            .addIf(true, controller)

                        SpaceModel_()
                            .id("emptySpace")
                            .space(16.dpToPx())
                            .addIf(true, controller)
                    } else {
                        state.reviews.data.forEachIndexed { index, review ->
                            ReviewModel_()
                                .id("review$index")
                                .review(review)
                                .addIf(true, controller)

                        }

                        AllReviewsActionModel_()
                            .id("all_reviews")
                            .onClickCallback(DetailClickListener(fragment, 2))
                            .addIf(true, controller)

                    }
                }

            }

            else -> {
            }
        }

        // space3 separates tab content from recommendations and is added whichever tab is active.
        SpaceModel_()
            .id("space3")
            .space(24.dpToPx())
            .addIf(true, controller)

        // The "like_title" id appears in both branches, which is fine because Loading and Idle
        // never occur together in one build.
        if (state.mayAlsoLike.contentState == Loading) {
            AlsoLikeTitleModel_()
                .id("like_title")
                .addIf(true, controller)
            LoadingModel_()
                .id("likeLoading")
                .space(300.dpToPx())
                .addIf(true, controller)
        } else {
            if (state.mayAlsoLike.contentState == Idle) {
                // An Idle state with no recommendations adds nothing, not even the title or
                // space4.
                if (!state.mayAlsoLike.data.isEmpty()) {
                    AlsoLikeTitleModel_()
                        .id("like_title")
                        .addIf(true, controller)
                    // Each product gets its own span-size callbacks, bookmark handler and
                    // navigation handler, with ids "like0", "like1" and so on.
                    for ((index, product) in state.mayAlsoLike.data.withIndex()) {
                        val id = ("like$index")
                        val fragmentCallbacks = FragmentCallbacks(
                            fragment
                        )
                        val onBookmarkClickListener = SelectFidHandler(fragment)
                        val onItemClickListener = NavigateToProductHandler(
                            fragment,
                            product
                        )
                        if ("marketlyProd".contains("marketly")) {
                            // The reseller model gets no share callback, and the handler is wired
                            // to its bookmark click.
                            ResellerProductModel_()
                                .id(id)
                                .onShareClickCallback(null)
                                .spanSizeOverride(fragmentCallbacks)
                                .onBookmarkClickCallback(onBookmarkClickListener)
                                .onItemClickCallback(onItemClickListener)
                                .product(product)
                                .addIf(true, controller)
                        } else {
                            // The plain product model wires the same handler to its like click
                            // instead.
                            ProductModel_()
                                .id(id)
                                .spanSizeOverride(fragmentCallbacks)
                                .onLikeClickCallback(onBookmarkClickListener)
                                .onItemClickCallback(onItemClickListener)
                                .product(product)
                                .addIf(true, controller)
                        }
                    }

                    SpaceModel_()
                        .id("space4")
                        .space(24.dpToPx())
                        .addIf(true, controller)

                }
            }

        }
    }
}
