package app.ui

import com.airbnb.epoxy.EpoxyController

// The Kotlin builders of the space and progress models (Epoxy generates them in the original build).
inline fun EpoxyController.space(modelInitializer: SpaceModel.() -> Unit) {
    SpaceModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.progressXml(modelInitializer: ProgressModel.() -> Unit) {
    ProgressModel().apply(modelInitializer).addTo(this)
}
