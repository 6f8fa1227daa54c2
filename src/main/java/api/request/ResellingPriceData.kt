/*
 * Pairs a cart item ID with a selling price.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class ResellingPriceData(val cartItemID: Any, val sellingPrice: Double) : InputType {
    override fun marshaller() = ResellingPriceDataWriter(this)
}
