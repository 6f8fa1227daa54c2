/*
 * Builds the Epoxy models of a product detail screen from one DetailViewState, in a fixed order:
 * image slider, reseller actions, title, variants, stock notice, prices, delivery notes, tab bar,
 * description and the also-like cards. State is only read here, never changed; user input goes to
 * the fragment through small handler objects or its viewModel. Optional sections add no models
 * when their data is empty or their tab is not selected, so the model count differs between
 * builds.
 */
package app.garnozo

import android.widget.ImageView
import app.detail.DetailViewState
import app.orders.state.FragmentCallbacks
import app.product.widget.TabBar
import app.product.widget.alsoLikeTitle
import app.product.widget.imageSlider
import app.product.widget.inventoryQuantity
import app.product.widget.jallavoDropDownVariant
import app.product.widget.jallavoResellerDescription
import app.product.widget.jallavoTitleWithImage
import app.product.widget.resellerAction
import app.product.widget.resellerPrice
import app.product.widget.tabLayout
import app.product.widget.title
import app.product.widget.toggleButtonVariant
import app.reseller.address.DispatchingClickListener
import app.ui.ProductModel_
import app.ui.ResellerProductModel_
import app.ui.cornerCollectionShapeModel
import app.ui.loading
import app.ui.space
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.bases.Money
import me.jallavo.bases.UiMessage
import me.jallavo.bases.dpToPx
import me.jallavo.product.ui.garnozo.GarnoZoFragment
import shop.model.ProductItem

/**
 * Works as a plain (EpoxyController) -> Unit, so it can be passed wherever a model-building lambda
 * is expected; fragmentRef supplies strings, the viewModel and the handler targets.
 */
class ResellerModelsBuilder internal constructor(
    private val fragmentRef: GarnoZoFragment,
    private val uiState: DetailViewState
) :
    (EpoxyController) -> Unit {
        override fun invoke(controller: EpoxyController) {
            controller.apply {
                val fragment = fragmentRef
                val uiState = uiState

                // The slider comes first; its download button shows only when there are images,
                // and its spinner follows the state's download loading flag.
                imageSlider {
                    id("slider")
                    imageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    sliderList(uiState.images)
                    promotion(uiState.promotion)
                    // The low-stock badge is suppressed once stock is out: low=true and out=true
                    // give false here, and the out-of-stock row further down takes over.
                    lowInventory(uiState.isInventoryLow && !uiState.isOutOfStock)
                    visibleDownloadButton(uiState.images.isNotEmpty())
                    onDownloadClickCallback(
                        ImagesSelectedHandler(fragment)
                    )
                    downloadButtonLoading(uiState.isImageSliderDownloadButtonLoading)
                }

                resellerAction {
                    key("reselleraction")
                    bookmark(uiState.isBookmarked)
                    bookmarkLoading(uiState.bookmarkLoading)
                    category(uiState.category)
                    parentCategory(uiState.parentCategory)
                    onBookmarkClickCallback(RefreshDataHandler(fragment))
                }

                title {
                    key("title")
                    title(uiState.title)
                    subtitle(uiState.subtitle)
                }

                // Each attribute's id uses its list index, so two attributes of the same type
                // still get distinct ids.
                uiState.attributes.forEachIndexed { index, attribute ->
                    when (attribute.type.ordinal) {
                        // Ordinals 0 and 1 render as toggle buttons whose value changes go to
                        // SelectItemHandler; ordinal 3 renders a dropdown that opens a checkable
                        // sheet; any other ordinal adds no model.
                        0, 1 -> toggleButtonVariant {
                            id("var$index")
                            attributeItem(attribute)
                            onValueChangeListener(SelectItemHandler(fragment))
                        }
                        3 -> jallavoDropDownVariant {
                            id("var$index")
                            attributeItem(attribute)
                            onClickCallback(
                                ShowCheckableSheetHandler(fragment)
                            )
                        }
                    }
                }

                // One row covers both cases; when both flags are set, out of stock wins and its
                // string is chosen over the low-quantity one.
                if (uiState.isInventoryLow || uiState.isOutOfStock) {
                    inventoryQuantity {
                        id("inventory")
                        title(
                            fragment.getString(
                                when (uiState.isOutOfStock) {
                                    true -> R.string.productDetail_main_outOfStockStatus
                                    false -> R.string.shop_pdp_low_quantity
                                }
                            )
                        )
                    }
                }
                // findSelectedPrice is called once per field; with no selected price the whole
                // price shows a default Money's text, and min and max receive null.
                resellerPrice {
                    wholePriceText("prices")
                    wholePrice(uiState.findSelectedPrice()?.price?.toString() ?: Money().toString())
                    minPrice(uiState.findSelectedPrice()?.minPrice)
                    maxPrice(uiState.findSelectedPrice()?.maxPrice)
                    onMinPriceHintClick(ShowMinPriceHintHandler(fragment))
                    onRangePriceHintClick(ShowPriceRangeHintHandler(fragment))
                }

                // The delivery notes row appears only when orderDelivery has entries; its click
                // handler receives the whole state.
                if (uiState.orderDelivery.isNotEmpty()) {
                    jallavoTitleWithImage {
                        id("title_image_1")
                        title(fragment.getString(R.string.order_delivery_notes))
                        startPadding(dpToPx(10))
                        topPadding(dpToPx(16))
                        backgroundColor(R.color.white)
                        onClickCallback(
                            DispatchingClickListener(fragment, uiState)
                        )
                    }
                }
                cornerCollectionShapeModel {
                    setModelKey("corner1")
                }

                space {
                    setIdText("space0")
                    setSpace(24)
                }

                tabLayoutSection(
                    fragment,uiState
                )
                //Show only when description tab has selected
                if (uiState.tabMenuItems.firstOrNull { it.selected }?.id == TabBar.TabType.Description) {
                    // Added only when the first selected tab is Description; with no selected tab
                    // firstOrNull gives null and the description is skipped. It always starts
                    // collapsed.
                    jallavoResellerDescription {
                        id("description")
                        expand(false)
                        description(uiState.description)
                        plainDescription(uiState.plainDescription)
                    }
                }
                space {
                    setIdText("space3")
                    setSpace(24)
                }
                alsoLike(
                    fragment,
                    uiState
                )
            }

        }

    private fun EpoxyController.tabLayoutSection(
        fragment: GarnoZoFragment,
        uiState: DetailViewState
    ) {
        tabLayout {
            id("tab")
            tabs(uiState.tabMenuItems)
            tabMode(TabBar.TabMode.WRAP)
            // indexOfFirst gives -1 when no tab is marked selected, and that value is passed
            // through unchanged.
            selectedPosition(uiState.tabMenuItems.indexOfFirst { it.selected })
            // This builder reads the selection only from uiState, so the description follows a tab
            // change only in a build made with newer state.
            onTabSelectedListener { fragment.viewModel.onTabSelected(it) }
        }
    }

    private fun EpoxyController.alsoLike(
        fragment: GarnoZoFragment,
        uiState: DetailViewState
    ) {
        // Loading shows the title with a tall placeholder; Idle shows cards only when data is
        // non-empty; every other content state adds no models.
        when (uiState.mayAlsoLike.contentState) {
            UiMessage.Loading -> {
                alsoLikeTitle {
                    title("like_title")
                }
                loading {
                    setText("likeLoading")
                    setSpace2(dpToPx(300))
                }
            }
            UiMessage.Idle -> {
                if (uiState.mayAlsoLike.data.isNotEmpty()) {
                    alsoLikeTitle {
                        title("like_title")
                    }
                    uiState.mayAlsoLike.data.forEachIndexed { index, item ->
                        val modelId = "like$index"
                        // Fresh callback objects are built for each card; the item click handler
                        // is bound to this card's item, while the others receive their argument at
                        // call time.
                        val span = FragmentCallbacks(fragment)
                        val actionClick = FidSelectHandler(fragment)
                        val itemClick = ItemClickHandler(fragment, item)
                        val shareClick = ShareClickHandler(fragment)
                        // The product card model depends on the build flavor
                        if ("acmeProd".contains("acme")) {
                            // The literal "acmeProd" contains "acme", so each card here is a
                            // ResellerProductModel_ with share and bookmark callbacks.
                            add(ResellerProductModel_().apply {
                                id(modelId)
                                onShareClickCallback(shareClick)
                                spanSizeOverride(span)
                                onBookmarkClickCallback(actionClick)
                                onItemClickCallback(itemClick)
                                product(item)
                            })
                        } else {
                            add(ProductModel_().apply {
                                id(modelId)
                                spanSizeOverride(span)
                                onLikeClickCallback(actionClick)
                                onItemClickCallback(itemClick)
                                product(item)
                            })
                        }
                    }
                    // The trailing spacer is added only after a non-empty card list.
                    space {
                        setIdText("space4")
                        setSpace(24)
                    }
                }
            }
            else -> { // empty Also Like Section
            }

        }
    }
}
