/*
 * Opens the share sheet for a product, with its images, plain description, available types and
 * attribute thumbnails, on the fragment's parent fragment manager under an empty tag.
 */
package productcollection

import app.norrenor.NorreNorSheet
import me.jallavo.home.ui.productcollection.ProductCollectionFragment
import shop.model.ProductItem

class ProductShareClickHandler(
    private val fragment: ProductCollectionFragment
) : (ProductItem) -> Unit {
    override fun invoke(productItem: ProductItem) {
        // A product with only one variant passes null here instead of its default variant id.
        NorreNorSheet.newInstance(
            if (productItem.hasOneVariant) null else productItem.defaultVariantId,
            productItem.images,
            productItem.generalImages,
            productItem.plainDescription,
            productItem.availableTypes,
            productItem.attributeValueImageMap,
            productItem.selectedAttributeValueIdWithThumbnail
        ).show(
            fragment.parentFragmentManager,
            ""
        )
    }
}
