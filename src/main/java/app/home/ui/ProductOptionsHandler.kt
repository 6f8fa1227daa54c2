/*
 * Opens a NorreNorSheet for the tapped product through the parent fragment manager with an empty
 * tag. It passes the product's images, description, types and attribute data.
 */
package app.home.ui

import app.norrenor.NorreNorSheet
import me.jallavo.home.ui.home.HomeFragment
import shop.model.ProductItem

class ProductOptionsHandler(private val fragment: HomeFragment) : (ProductItem) -> Unit {
    override fun invoke(productItem: ProductItem) {
        NorreNorSheet.newInstance(
            defaultVariantId =
            if (productItem.hasOneVariant)
                null
            else
                productItem.defaultVariantId,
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
