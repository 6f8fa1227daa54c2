/*
 * Action carrying one flag, passOnPromotionToCustomer, for a reducer to store.
 */
package checkout2

import app.store.Action

data class UpdatePassOnPromotion(
    val passOnPromotionToCustomer: Boolean
) : Action
