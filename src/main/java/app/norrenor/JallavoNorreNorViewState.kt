/*
 * Immutable state of the share dialog, created from defaults and changed only through copy by the
 * load and share coroutines. It holds the product, selected-variant and preview image lists, the
 * description texts, the checkbox and button flags, and the current ShareStep.
 */
package app.norrenor

import me.jallavo.bases.FID
import me.jallavo.entities.File

data class JallavoNorreNorViewState(
    val productImages: List<File> = emptyList(),
    val selectedVariantImages: List<File> = emptyList(),
    val productDescription: String = "",
    val productAvailableTypes: String = "",
    val isShareButtonEnabled: Boolean = false,
    val isShareButtonLoading: Boolean = false,
    val isDialogCancellable: Boolean = true,
    val isAllVariantChecked: Boolean = false,
    val allVariantImages: List<File> = emptyList(),
    val isThisVariantChecked: Boolean = false,
    val selectedVariantId: FID? = null,
    val selectedVariantImage: File? = null,
    val shareDescriptionCheckbox: Boolean = true,
    val shareImageCheckbox: Boolean = true,
    val currentStep: ShareStep = ShareStep.NONE,
)
