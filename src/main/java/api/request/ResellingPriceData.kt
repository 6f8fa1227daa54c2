package api.request

import p2.Input

/**
 * cartItemID is untyped; its writer encodes it through the UINT64 scalar.
 */
data class ResellingPriceData(val cartItemID: Any, val sellingPrice: Double) : Input
