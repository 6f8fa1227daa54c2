/*
 * Empty-basket button action: opens the shop through the fragment's internal deep link, passing
 * null.
 */
package app.basket.handlers

import me.jallavo.basket.ui.BasketFragment

class EmptyStateShopClickHandler(private val fragment: BasketFragment): (() -> Unit) {
    override fun invoke() {
        fragment.internalDeepLink.openShop(null)
    }
}
