/*
 * Maps each cart error to its message text for comma joining.
 */
package app.reseller.summary

import shop.model.CartError

object ErrorTextSelector : Function1<CartError, String> {
    override fun invoke(p1: CartError): String {
        return p1.message
    }
}
