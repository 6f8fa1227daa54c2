package app.ui

import com.airbnb.epoxy.EpoxyController

// The Kotlin builders of the shared list models the product pages use (Epoxy generates them in
// the original build): each makes its model, lets the block set it up and adds it.

inline fun EpoxyController.cornerCollectionShapeModel(modelInitializer: CornerCollectionShapeModel.() -> Unit) {
    CornerCollectionShapeModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.loading(modelInitializer: JallavoLoadingModel.() -> Unit) {
    JallavoLoadingModel().apply(modelInitializer).addTo(this)
}

