/*
 * Declares two suspend shipment reads, each wrapped in a Result. One gives a cart item's
 * AvailableShippingDates between from and to; the other gives the cart's delivery time scopes.
 */
package repository

import date.Calendar2
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import shop.model.AvailableShippingDates
import shop.model.PossibleDeliveryOption

/** What ShipmentRepository offers its callers; implemented by ShipmentRepoImpl. */
interface ShipmentRepository {
    suspend fun getAvailableShippingDates(fid: FID, cartItemId: ULong, cartHash: String?, from: Calendar2, to: Calendar2 ): Result<List<AvailableShippingDates>>

    suspend fun getCartTimeScopes(): Result<List<PossibleDeliveryOption>>
}
