/*
 * Routes a click on a basket row to one of the row view's callbacks, chosen by the integer action
 * code given at construction. The listener stores only the view and that code, and reads the
 * view's basket item when the click happens rather than when the listener is built.
 */
package app.basket.ui;

import android.view.View;

import ec.m_2;
import ec.p_2;

import shop.model.BasketItem;

import me.jallavo.bases.FID;

import n3.r_2;

import oc.l_2;

public final class BasketClickListener implements View.OnClickListener {
    public final int action;
    public final BasketItemView itemHolder;

    public BasketClickListener(BasketItemView itemHolder, int action) {
        this.action = action;
        this.itemHolder = itemHolder;
    }

    @Override
    public final void onClick(View it) {
        BasketItemView basketItemView = this.itemHolder;
        r_2.m(basketItemView, "");
        BasketItem basketItem = basketItemView.getBasketItem();
        // A row with no basket item bound ignores the click, so no callback runs.
        if (basketItem == null) {
            return;
        }
        // the action code picks which callback receives the click
        switch (action) {
            // Codes 0 and 1 lead to the same branch: the decrease callback, given the item id.
            case 0:
            case 1: {
                l_2<m_2, p_2> onDecreaseClickCallback = basketItemView.getOnDecreaseClickCallback();
                // Each callback is optional on the view; when one is unset, that click does
                // nothing.
                if (onDecreaseClickCallback != null) {
                    onDecreaseClickCallback.invoke(new m_2(basketItem.id));
                }
                return;
            }
            case 2: {
                l_2<m_2, p_2> onIncreaseClickCallback = basketItemView.getOnIncreaseClickCallback();
                if (onIncreaseClickCallback != null) {
                    onIncreaseClickCallback.invoke(new m_2(basketItem.id));
                }
                return;
            }
            // Codes 3 and 4 both pass the item's durations list instead of its id.
            case 3:
            case 4: {
                l_2 onDurationClickCallback = basketItemView.getOnDurationClickCallback();
                if (onDurationClickCallback != null) {
                    onDurationClickCallback.invoke(basketItem.durations);
                }
                return;
            }
            // Any other code, e.g. 7 or -1, reaches the item callback with the product's id.
            default: {
                l_2<FID, p_2> onItemClickCallback = basketItemView.getOnItemClickCallback();
                if (onItemClickCallback != null) {
                    onItemClickCallback.invoke(basketItem.product.getId());
                }
                return;
            }
        }
    }
}
