/*
 * Action carrying one flag, passOnDiscountToCustomer, for a reducer to store.
 */
package checkout2

import app.store.Action

data class UpdatePassOnDiscount(
    val passOnDiscountToCustomer: Boolean
) : Action
