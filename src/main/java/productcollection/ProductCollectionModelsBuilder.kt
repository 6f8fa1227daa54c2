/*
 * Builds the Epoxy models for the product collection screen from one view state snapshot, in a
 * fixed order on each invoke: a top spacer, an optional banner block with a heading, one card per
 * product, a bottom spacer, and a progress row while state.endlessLoading is true. Each product
 * card gets handlers that hold the fragment, so clicks go back through its view model, navigator
 * or fragment manager.
 */
package productcollection

import android.widget.ImageView
import app.collection.BannerSliderModel
import app.ui.ResellerProductModel_
import app.ui.ProductModel_
import app.ui.ProgressModel
import app.ui.SpaceModel
import app.ui.TitleModel
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import shop.model.ProductItem
import me.jallavo.home.ui.productcollection.ProductCollectionFragment

class ProductCollectionModelsBuilder(
    private val state: ProductCollectionViewState,
    private val fragment: ProductCollectionFragment,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        controller.add(SpaceModel().also { model ->
            model.id("space")
            // This spacing comes from a dimension resource, unlike the literal 16 passed to the
            // spacers further down.
            model.setSpace(fragment.requireContext().resources.getDimensionPixelSize(R.dimen.margin8dp))
        })

        // The banner block is added only when the state has a banner, and its title also fills the
        // section heading.
        state.banner?.let { banner ->
            controller.add(BannerSliderModel().also { model ->
                model.setKey("banners")
                model.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                // The slider gets a one-element list holding the state's single banner.
                model.setBanners(listOf(banner))
            })

            controller.add(SpaceModel().also { model ->
                model.id("space_banner")
                model.setSpace(fragment.requireContext().resources.getDimensionPixelSize(R.dimen.margin24dp))
            })

            controller.add(TitleModel().also { model ->
                model.setModelKey("title")
                model.setTitle(fragment.getString(R.string.product_collection_title, banner.title))
                model.setTextAppearance(R.style.TextAppearance_Jallavo_ProductCollection_Title)
            })
        }

        state.products.forEachIndexed { index, product ->
            val id = "like$index"
            val span = ProductSpanSizeLookup(fragment, 0)
            // New handlers are made for every product, but they hold only the fragment, so every
            // card behaves the same way.
            val onActionClickCallback = ProductActionHandler(fragment = fragment)
            val onItemClickCallback = ProductItemClickHandler(fragment = fragment)
            val onShareClickCallback = ProductShareClickHandler(fragment = fragment)
            if ("acmeProd".startsWith("acme")) {
                // Reseller cards add a share callback and attach the action handler to bookmarks,
                // while ProductModel_ below attaches it to likes and has no share callback.
                controller.add(ResellerProductModel_().also { model ->
                    model.id(id)
                    model.onShareClickCallback(onShareClickCallback)
                    model.spanSizeOverride(span)
                    model.onBookmarkClickCallback(onActionClickCallback)
                    model.onItemClickCallback(onItemClickCallback)
                    model.product(product)
                })
            } else {
                controller.add(ProductModel_().also { model ->
                    model.id(id)
                    model.spanSizeOverride(span)
                    model.onLikeClickCallback(onActionClickCallback)
                    model.onItemClickCallback(onItemClickCallback)
                    model.product(product)
                })
            }
        }

        controller.add(SpaceModel().also { model ->
            model.id("space3")
            // This trailing spacer is added every time, even when there are no products.
            model.setSpace(16)
        })

        // The progress row and its spacer come only after every product and only while
        // endlessLoading is true.
        if (state.endlessLoading) {
            controller.add(ProgressModel().also { it.setIdText("endless_progress")

            })

            controller.add(SpaceModel().also { model ->
                model.id("space4")
                model.setSpace(16)
            })
        }
    }
}
