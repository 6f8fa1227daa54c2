package app.product.widget

import com.airbnb.epoxy.EpoxyController

// The Kotlin builders of the product detail models (Epoxy generates them in the original build):
// each makes its model, lets the block set it up and adds it to the controller.

inline fun EpoxyController.resellerAction(modelInitializer: ResellerActionsModel.() -> Unit) {
    ResellerActionsModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.inventoryQuantity(modelInitializer: InventoryQuantityModel.() -> Unit) {
    InventoryQuantityModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.alsoLikeTitle(modelInitializer: AlsoLikeTitleModel.() -> Unit) {
    AlsoLikeTitleModel().apply(modelInitializer).addTo(this)
}
