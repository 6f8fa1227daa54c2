/*
 * Holds one cart item's ID, quantity and optional resale price as GraphQL input, written by
 * CardItemDetailWriter.
 */
package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

data class CardItemDetail(
  val cartItemID: Any,
  val resellingPrice: Input<Double>,
  val quantity: Any,
) : InputType {
    override fun marshaller() = CardItemDetailWriter(this)
}
