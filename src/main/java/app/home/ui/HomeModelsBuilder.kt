/*
 * Builds the home screen's Epoxy models from a HomeViewState and returns a lambda that adds them
 * to the controller in display order. The search box and the categories row are added on every
 * build. Promotions, banners and the automatic collection picker need loading to be false and
 * neither the no-result nor the filter-result state. When not loading, products or an empty
 * placeholder follow, and a progress row is added for endless loading. Click and text callbacks
 * call back into the HomeFragment.
 */
package app.home.ui

import android.widget.ImageView
import app.collection.AutomaticCollectionModel_
import app.collection.BannerSliderModel_
import app.collection.PromotionsModel_
import app.ui.CategoriesModel_
import app.ui.EmptyStateModel_
import app.ui.ProductModel_
import app.ui.ProgressModel_
import app.ui.ResellerProductModel_
import app.ui.SearchBoxModel_
import app.ui.SpaceModel_
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.home.ui.home.HomeFragment

fun HomeModelsBuilder(
  homeFragment: HomeFragment,
  viewState: HomeViewState
): (EpoxyController) -> Unit = { withModels ->
  withModels.add(SearchBoxModel_().apply {
    id("search")
    onTextChange { text -> homeFragment.onSearchTextChanged(text) }
    showLoading(viewState.showSearchLoading)
    showResultTitle(viewState.showFilterResult)
    // A null search term shows as an empty box.
    text(viewState.searchTerms ?: "")
  })
  withModels.add(
    CategoriesModel_()
      .id("categories")
      .categories(viewState.categories)
      .mainCategorySelectedId(viewState.mainCategorySelectedId.toInt())
      .subCategorySelectedId(viewState.subCategorySelectedId?.toInt())
      .onValueChangeListener(CategorySelectionHandler(homeFragment))
  )
  if (!viewState.loading) {
    // The literal "storeProd".contains("store") is always true, so the automatic collection is
    // added whenever this condition holds. Promotions and banners also need main category 0 and a
    // non-empty list.
    if (!viewState.showNoResultState && !viewState.showFilterResult) {
      // Build-flavor dependent sections
      if ("storeProd".contains("store") && viewState.mainCategorySelectedId == "0".toULong()) {
        // promotions
        if (viewState.promotions?.isNotEmpty() == true) {
          withModels.add(
            PromotionsModel_()
              .key("promotions")
              .promotions(viewState.promotions)
              .onPromotionClicked(NavigateToProductCollection(homeFragment))
          )
        }
        if (viewState.banners?.isNotEmpty() == true) {
          withModels.add(
            BannerSliderModel_()
              .key("banners")
              .imageScaleType(ImageView.ScaleType.CENTER_CROP)
              .banners(viewState.banners)
              .onSliderClickCallback(BannerClickHandler(homeFragment))
          )
        }
      }
      if ("storeProd".contains("store")) {
        withModels.add(
          AutomaticCollectionModel_()
            .key("automaticCollection")
            .selectedCollection(viewState.automaticCollectedSelected)
            .onCollectionClickListener(AutoCollectionClickHandler(homeFragment))
        )
      }
    }
  }
  if (viewState.showNoResultState) {
    // With no results, only the empty-search placeholder follows the search and category rows, and
    // no products or progress row are added.
    withModels.add(
      EmptyStateModel_()
        .id("empty")
        .image(R.drawable.ic_empty_search)
        .onButtonClickListener { }
    )
  } else {
    if (!viewState.loading) {
      // An empty list adds this placeholder, the loop then adds nothing, and the 16-high spacer is
      // still added after it.
      if (viewState.products.isEmpty()) {
        withModels.add(
          EmptyStateModel_()
            .id("emptyProduct")
            .image(R.drawable.ic_empty_product)
            .onButtonClickListener { }
        )
      }
      // Ids are "like" plus the list index, which keeps them unique within one build. Because the
      // string check is true, only the reseller branch runs. Each card takes half the spans, for
      // example 2 of 4, which gives two cards per row.
      viewState.products.forEachIndexed { index, it ->
        if ("storeProd".contains("store")) {
          // Bookmark taps pass 1 and the negated isLiked as the new liked state.
          withModels.add(
            ResellerProductModel_()
              .id("like$index")
              .onShareClickCallback { _ -> homeFragment.onShareClicked(it) }
              .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
              .onBookmarkClickCallback { _ -> homeFragment.onLikeClicked(1, it, !it.isLiked) }
              .onItemClickCallback { _ -> homeFragment.viewDetails(it) }
              .product(it)
          )
        } else {
          withModels.add(
            ProductModel_()
              .id("like$index")
              .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
              .onLikeClickCallback { _ -> homeFragment.onLikeClicked(1, it, !it.isLiked) }
              .onItemClickCallback { _ -> homeFragment.viewDetails(it) }
              .product(it)
          )
        }
      }
      withModels.add(SpaceModel_().idText("space3").height(16))
    }
    // Shown even while loading is true, because it does not depend on that flag.
    if (viewState.endlessLoading) {
      withModels.add(
        ProgressModel_()
          .idText("endless_progress")
      )
      withModels.add(SpaceModel_().idText("space4").height(16))
    }
  }
}
