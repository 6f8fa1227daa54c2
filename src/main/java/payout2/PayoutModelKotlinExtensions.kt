package payout2

import com.airbnb.epoxy.EpoxyController

// The Kotlin builder of the payout model (Epoxy generates it in the original build).
inline fun EpoxyController.payoutModel(modelInitializer: PayoutModel.() -> Unit) {
    PayoutModel().apply(modelInitializer).addTo(this)
}
