/*
 * Opens the NorreNorSheet for a product on the fragment's parent fragment manager; single-variant
 * products pass null as the variant id, others pass their default variant id.
 */
package app.garnozo

import app.norrenor.NorreNorSheet
import me.jallavo.product.ui.garnozo.GarnoZoFragment
import shop.model.ProductItem

class ShareClickHandler(private val fragment: GarnoZoFragment): (ProductItem)->Unit {
    override fun invoke(item: ProductItem) {
        NorreNorSheet.newInstance(
            if (item.hasOneVariant) null else item.defaultVariantId,
            item.images,
            item.generalImages,
            item.plainDescription,
            item.availableTypes,
            item.attributeValueImageMap,
            item.selectedAttributeValueIdWithThumbnail
        ).show(fragment.parentFragmentManager, "")
    }
}
