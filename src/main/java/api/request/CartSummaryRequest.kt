package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

/**
 * No field has a default, including the two Input ones, so each must be passed.
 */
data class CartSummaryRequest(
    val addressID: Input<Any>,
    val cartItemDetails: List<CardItemDetail>,
    val withResselingPrice: Boolean,
    val passPromotionToCustomer: Input<Boolean>,
    val passDiscountToCustomer: Input<Boolean>
) : InputType {
    override fun marshaller() = CartItemsWriter(this)
}
