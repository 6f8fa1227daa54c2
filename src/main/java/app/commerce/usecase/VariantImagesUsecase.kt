package app.commerce.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.entities.AttributeValueImageMap
import me.jallavo.entities.File

class VariantImagesUsecase(
    dispatchers: AppCoroutineDispatchers
) :
    UseCase<VariantImagesUsecase.ImageQuery, List<File>>(dispatchers.io) {
    override suspend fun doWork(params: ImageQuery): List<File> {
        return when {
            // With null images, or outside the reseller flavor, the result is images or an
            // empty list.
            params.images != null && "acmeProd".contains("acme") -> {
                // The parsed, sorted attribute value keys joined by "*" form the image map key
                val selectedKeys =
                    params.attributeValueKeys?.mapNotNull { it.toLongOrNull() }?.sorted() ?: listOf()
                // If no key parses, images is returned unchanged.
                if (selectedKeys.isNotEmpty()) {
                    val combinationKey = selectedKeys.joinToString("*")
                    // Once keys exist, images is ignored. Only the first map with this exact key
                    // counts; its images come before defaultImages. With no match, only
                    // defaultImages, or an empty list, is returned.
                    params.attributeImageMaps?.firstOrNull { it.key == combinationKey }
                        ?.let { it.images + params.defaultImages.orEmpty() }
                        ?: params.defaultImages.orEmpty()
                } else {
                    params.images
                }
            }
            else -> {
                params.images.orEmpty()
            }
        }
    }

    class ImageQuery(
        val images: List<File>?,
        val defaultImages: List<File>?,
        val attributeImageMaps: List<AttributeValueImageMap>?,
        val attributeValueKeys: List<String>?
    )
}
