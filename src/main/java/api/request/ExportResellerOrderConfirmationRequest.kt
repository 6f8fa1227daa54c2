package api.request

import p2.k_2

/**
 * shipmentAddressID is typed Any, so no type is enforced here; both Boolean flags are required.
 */
data class ExportResellerOrderConfirmationRequest(
  val shipmentAddressID: Any,
  val passPromotionToCustomer: Boolean,
  val passDiscountToCustomer: Boolean,
) : k_2
