/*
 * Extension functions on EpoxyController, one per product detail model: each creates a fresh
 * model, runs the caller's block with the model as receiver, then adds it to the controller. Since
 * addTo runs after the block, every attribute, the id included, has to be set inside the block.
 * Models reach the controller in the order these calls are made, which sets their order on screen,
 * and Epoxy accepts them only while the controller is building its models.
 */
package app.product.widget

import com.airbnb.epoxy.EpoxyController

// The Kotlin builders of the product detail models (Epoxy generates them in the original build):
// each makes its model, lets the block set it up and adds it to the controller.

inline fun EpoxyController.resellerAction(modelInitializer: ResellerActionsModel.() -> Unit) {
    // apply returns the model itself, so addTo receives the instance the block has just
    // configured.
    ResellerActionsModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.inventoryQuantity(modelInitializer: InventoryQuantityModel.() -> Unit) {
    InventoryQuantityModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.alsoLikeTitle(modelInitializer: AlsoLikeTitleModel.() -> Unit) {
    AlsoLikeTitleModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.resellerPrice(modelInitializer: ResellerPriceModel.() -> Unit) {
    ResellerPriceModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.title(modelInitializer: TitleModel.() -> Unit) {
    TitleModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.jallavoTitleWithImage(modelInitializer: JallavoTitleWithImageModel.() -> Unit) {
    JallavoTitleWithImageModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.toggleButtonVariant(modelInitializer: ToggleButtonVariantItemModel.() -> Unit) {
    ToggleButtonVariantItemModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.jallavoDropDownVariant(modelInitializer: JallavoDropDownVariantItemModel.() -> Unit) {
    JallavoDropDownVariantItemModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.imageSlider(modelInitializer: ImageSliderModel.() -> Unit) {
    ImageSliderModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.tabLayout(modelInitializer: TabLayoutModel.() -> Unit) {
    TabLayoutModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.jallavoResellerDescription(modelInitializer: JallavoResellerDescriptionModel.() -> Unit) {
    JallavoResellerDescriptionModel().apply(modelInitializer).addTo(this)
}
