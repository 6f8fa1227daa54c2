package checkout2

import app.store.Action
import ids.CartItemId

/**
 * Names the address by CartItemId, the same type as CheckoutState.billingAddressId.
 */
data class DeleteAddress(val addressId: CartItemId) : Action
