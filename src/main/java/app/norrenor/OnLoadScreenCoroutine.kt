/*
 * Fills the dialog state when the screen loads. It resolves the selected variant's images through
 * the use case and builds a preview of at most four images. It then writes everything into uiState
 * in one copy, so observers see a single update. Null inputs become empty lists or strings.
 */
package app.norrenor

import app.commerce.usecase.VariantImagesUsecase.ImageQuery
import me.jallavo.bases.FID
import me.jallavo.bases.getSuccessValue
import me.jallavo.components.resellersharedialog.JallavoNorreNorViewModel
import me.jallavo.entities.AttributeValueImageMap
import me.jallavo.entities.File

internal suspend fun JallavoNorreNorViewModel.onLoadScreenCoroutine(
    productImages: List<File>?,
    selectedVariantImages: List<File>?,
    variantImages: List<AttributeValueImageMap>?,
    wishListProductVariants: List<String>?,
    productDescription: String?,
    productAvailableTypes: String?,
    selectedVariantId: FID?
) {
    // When this is null, the state gets an empty list and no selected image.
    val allSelectedVariantImages =
        variantImagesUsecase.execute(ImageQuery(
            images = productImages,
            defaultImages = selectedVariantImages,
            attributeImageMaps = variantImages,
            attributeValueKeys = wishListProductVariants,
        )).getSuccessValue()

    // Only the first image of each attribute map is taken, and maps with no images are skipped. At
    // most four are kept.
    val productVariantImages =
        variantImages?.fold<AttributeValueImageMap, MutableList<File>>(
            mutableListOf()
        ) { acc, item ->
            item.images.firstOrNull()?.let {
                acc.add(it)
            }
            acc
        }?.take(4)
    // Variant images come first. For example, three variant images and two selected ones give 3 +
    // 2 = 5, which is cut to the three variant images plus the first selected one.
    val allVariantImages =
        ((productVariantImages ?: emptyList()) + (selectedVariantImages ?: emptyList())).take(4)

    uiState.value = uiState.value.copy(
        productImages = productImages ?: emptyList(),
        selectedVariantImages = allSelectedVariantImages ?: emptyList(),
        productDescription = productDescription ?: "",
        productAvailableTypes = productAvailableTypes ?: "",
        isShareButtonEnabled = selectedVariantId == null,
        allVariantImages = allVariantImages,
        selectedVariantId = selectedVariantId,
        selectedVariantImage = allSelectedVariantImages?.firstOrNull()
    )
}
