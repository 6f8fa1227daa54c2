/*
 * Holds the basket screen's state: an overall content status that starts as Loading, the basket
 * items and price, and two product-card sections that start Idle and empty.
 */
package app.basket.handlers

import me.jallavo.bases.Money
import me.jallavo.bases.SectionViewState
import me.jallavo.bases.UiMessage
import me.jallavo.entities.ProductCard
import shop.model.BasketItem

internal data class BasketViewState(
  val contentState: UiMessage = UiMessage.Loading,
  var basketItems: List<BasketItem> = emptyList(),
  var basketPrice: Money? = null,
  val buyAgain: SectionViewState<List<ProductCard>> = SectionViewState(
    contentState = me.jallavo.bases.UiMessage.Idle,
    data = emptyList(),
  ),
  val savedItems: SectionViewState<List<ProductCard>> = SectionViewState(
    contentState = me.jallavo.bases.UiMessage.Idle,
    data = emptyList(),
  ),
)
