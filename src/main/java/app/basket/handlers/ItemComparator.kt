package app.basket.handlers

import shop.model.CartItem

// Orders cart items by their creation time.
class ItemComparator<T> : Comparator<T> {
  /**
   * Ascending by creation time, oldest first; a non-CartItem argument throws ClassCastException.
   */
  override fun compare(o1: T, o2: T): Int {
    return compareValues((o1 as CartItem).createdAt.toMillis(), (o2 as CartItem).createdAt.toMillis())
  }
}
