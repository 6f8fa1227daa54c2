package checkout2

import app.store.Action

/**
 * Names the address by ULong, the same type as CheckoutState.billingAddressId.
 */
data class DeleteAddress(val addressId: ULong) : Action
