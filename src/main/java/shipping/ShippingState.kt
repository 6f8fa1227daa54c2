package shipping

/** What the reseller's shipping step hands its screen: the shipment once it is stored. */
sealed class ShippingState {
    object Loaded : ShippingState()
}
