package api.request

import graphql.Input
import graphql.Optional

/**
 * No field has a default, including the two Optional ones, so each must be passed.
 */
data class CartSummaryRequest(
    val addressID: Optional<Any>,
    val cartItemDetails: List<CardItemDetail>,
    val withResselingPrice: Boolean,
    val passPromotionToCustomer: Optional<Boolean>,
    val passDiscountToCustomer: Optional<Boolean>
) : Input
