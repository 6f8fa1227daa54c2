/*
 * Feeds each cart item detail of a CartSummaryRequest to the list writer as an object, in list
 * order, each marshalled by CardItemDetailWriter; an empty list writes no items.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class CartItemsListWriter(
  private val request: CartSummaryRequest
) : (InputFieldWriter.ListItemWriter) -> Unit {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    request.cartItemDetails.forEach {
      listItemWriter.writeObject(CardItemDetailWriter(it))
    }
  }
}
