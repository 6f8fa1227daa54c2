/*
 * Turns one BookmarksViewState snapshot into the Epoxy models of the bookmarks list: spacers, one
 * product card per item and, while endless loading, a progress row. Each card gets click callbacks
 * that work through the fragment's view model. Toggling the bookmark updates stateFlow right away,
 * then either rolls the change back with a snackbar or reloads from page 1. Tapping a card opens
 * the product by deep link, and sharing opens a sheet. The builder holds no state beyond its
 * constructor arguments.
 */
package app.bookmarks

import androidx.lifecycle.viewModelScope
import app.product.ProductCardHelper
import app.norrenor.NorreNorSheet
import app.commerce.usecase.ToggleProductActionButtonUsecase
import app.ui.ResellerProductModel_
import app.ui.ProductModel_
import app.ui.ProgressModel
import app.ui.SpaceModel
import app.ui.listeners.JallavoSnackbar
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.UiMessage
import me.jallavo.you.ui.bookmarks.BookmarksFragment
import shop.model.ProductItem
import com.airbnb.epoxy.EpoxyController

class ProductListModelsBuilder(
    private val state: BookmarksViewState,
    private val fragment: BookmarksFragment,
) : Function1<EpoxyController, Unit> {
    /**
     * Models are added in a fixed order: top spacer, products in list order, bottom spacer, then a
     * progress row and end spacer only when endlessLoading is true. With no products, only the
     * spacers and possibly the progress row are added.
     */
    override fun invoke(controller: EpoxyController) {
        val space = SpaceModel()
        space.setIdText("space")
        space.setSpace(16)
        controller.add(space)
        for ((i, product) in state.products.withIndex()) {
            // Ids are positional, so the third product is always "like2". An id follows the item's
            // place in the list, not the product itself.
            val id = "like$i"
            val span = BookmarksScrollListener(fragment, 1)
            // The FID argument is ignored, and the product id comes from the captured item. State
            // is read from stateFlow at each step rather than from this builder's snapshot, which
            // may be stale by the time of the click.
            val onActionClick: (FID) -> Unit = { _ ->
                val viewModel = fragment.viewModel
                val productId = product.productId
                viewModel.viewModelScope.launch {
                    // Mark the product right away; the mark is undone if the request fails
                    val products = ProductCardHelper.markProductSelected(
                        viewModel.stateFlow.value.products,
                        productId,
                        true
                    )
                    viewModel.stateFlow.value =
                        viewModel.stateFlow.value.copy(products = products)
                    val result = viewModel.toggleProductActionButtonUsecase.execute(
                        ToggleProductActionButtonUsecase.Params(productId)
                    )
                    when (result) {
                        is Result.Failure -> {
                            // On failure the snackbar event is sent first. The mark is then
                            // cleared by calling markProductSelected with false on the current
                            // list.
                            val message = result.errorMessage(viewModel.stringLoader)
                            val type = JallavoSnackbar.SnackbarType.ERROR
                            viewModel.events.send(Consumable(BookmarksEvent.ShowSnackBar(message, type)))
                            val failedProducts = ProductCardHelper.markProductSelected(
                                viewModel.stateFlow.value.products,
                                productId,
                                false
                            )
                            viewModel.stateFlow.value =
                                viewModel.stateFlow.value.copy(products = failedProducts)
                            return@launch
                        }

                        is Result.Success -> {
                            // On success the screen gets Reload, the list is emptied and shown as
                            // Loading, and page 1 is fetched.
                            viewModel.events.send(Consumable(BookmarksEvent.Reload))
                            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                                products = listOf(),
                                stateLayout = UiMessage.Loading
                            )
                            viewModel.getProductPage(1)
                            return@launch
                        }
                    }
                }
            }
            // Tapping a card opens the product through the fragment's internal deep link, passing
            // the clicked FID as text.
            var hasOneVariant: Function1<FID, Unit> = { fid ->
                val deepLink = fragment.internalDeepLink
                val idText = fid.toString()
                deepLink.openProduct(idText)
            }
            // Items with a single variant pass a null variant id to the sheet, and others pass
            // their default variant id. The sheet is shown on the parent fragment manager with an
            // empty tag.
            val onShareClick: (ProductItem) -> Unit = { item ->
                val pid = if (item.hasOneVariant) null else item.defaultVariantId
                val images = item.images
                NorreNorSheet.newInstance(
                    pid,
                    images,
                    item.generalImages,
                    item.plainDescription,
                    item.availableTypes,
                    item.attributeValueImageMap,
                    item.selectedAttributeValueIdWithThumbnail
                ).show(fragment.parentFragmentManager, "")
            }
            if ("acmeProd".contains("acme")) {
                val model = ResellerProductModel_()
                model.id(id)
                // Each setter marks the model changed, all before the model is added to the
                // controller.
                model.onShareClickCallback(onShareClick)
                model.spanSizeOverride(span)
                model.onBookmarkClickCallback(onActionClick)
                model.onItemClickCallback(hasOneVariant)
                model.product(product)
                controller.add(model)
            } else {
                val model = ProductModel_()
                model.id(id)
                model.spanSizeOverride(span)
                model.onLikeClickCallback(onActionClick)
                model.onItemClickCallback(hasOneVariant)
                model.product(product)
                controller.add(model)
            }
        }
        val secondarySpace = SpaceModel()
        secondarySpace.setIdText("space_bottom")
        secondarySpace.setSpace(16)
        controller.add(secondarySpace)
        if (state.endlessLoading) {
            val progress = ProgressModel()
            progress.setIdText("endless_progress")
            controller.add(progress)
            val endSpace = SpaceModel()
            endSpace.setIdText("space_end")
            endSpace.setSpace(16)
            controller.add(endSpace)
        }
    }
}
