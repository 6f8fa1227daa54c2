/*
 * Runs a share dialog as a step machine held in uiState. startSharing enters SHARING, a
 * no-argument setStep picks the next step from the image and description checkboxes, and proceed
 * performs the current step's share before advancing. Each later proceed call handles one more
 * step until END posts Dismiss.
 */
package me.jallavo.components.resellersharedialog

import app.store.base.StoreListener
import kotlinx.coroutines.launch
import app.download.DownloadImagesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider
import app.norrenor.JallavoNorreNorViewState as NorreNorViewState
import app.norrenor.shareDescription
import app.norrenor.ShareEvent
import app.norrenor.shareImages
import app.norrenor.ShareStep
import app.state.AppState
import app.store.Store
import app.commerce.usecase.VariantImagesUsecase
import androidx.lifecycle.viewModelScope

class JallavoNorreNorViewModel(
    val repository: DownloadImagesUseCase,
    val variantImagesUsecase: VariantImagesUsecase,
    store: Store<AppState>,
    val strings: ResourceProvider
) : StoreListener<ShareEvent>(store) {

    val uiState: MutableStateFlow<NorreNorViewState> = MutableStateFlow(NorreNorViewState())

    init {
        store.subscribe(this)
    }

    /**
     * A non-null step is set directly; null advances from the current step, e.g. SHARING with only
     * the description box ticked goes to SHARING_DESCRIPTION, then END.
     */
    fun setStep(step: ShareStep? = null) {
        if (step != null) {
            uiState.value = uiState.value.copy(currentStep = step)
        } else {
            val shareImage = uiState.value.shareImageCheckbox
            val shareDescription = uiState.value.shareDescriptionCheckbox
            // No branch matches SHARING with both boxes unticked, or END, so the step is left
            // unchanged in those cases.
            when {
                // Image goes first: with both boxes ticked the order is SHARING, SHARING_IMAGE,
                // SHARING_DESCRIPTION, END.
                uiState.value.currentStep == ShareStep.SHARING && shareImage -> {
                    setStep(ShareStep.SHARING_IMAGE)
                }

                uiState.value.currentStep == ShareStep.SHARING && shareDescription -> {
                    setStep(ShareStep.SHARING_DESCRIPTION)
                }

                uiState.value.currentStep == ShareStep.SHARING_IMAGE && shareDescription -> {
                    setStep(
                        ShareStep
                            .SHARING_DESCRIPTION
                    )
                }

                uiState.value.currentStep == ShareStep.SHARING_IMAGE && !shareDescription -> {
                    setStep(
                        ShareStep
                            .END
                    )
                }

                uiState.value.currentStep == ShareStep.SHARING_DESCRIPTION -> {
                    setStep(
                        ShareStep
                            .END
                    )
                }
            }

        }
    }

    fun proceed() {
        when (uiState.value.currentStep) {
            ShareStep.SHARING_IMAGE -> {
                // setStep runs right after launch, without waiting for this share to complete.
                viewModelScope.launch { shareImages() }
                setStep()
            }
            ShareStep.SHARING_DESCRIPTION -> {
                viewModelScope.launch { shareDescription() }
                setStep()
            }
            ShareStep.END -> {
                // At END nothing is shared; a one-shot Dismiss is posted through the inherited
                // events.
                events.post(Consumable(ShareEvent.Dismiss))

            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Performs only the first share step; if nothing is ticked the step stays SHARING and proceed
     * does nothing.
     */
    fun startSharing() {
        setStep(ShareStep.SHARING)
        setStep()
        proceed()
    }
}
