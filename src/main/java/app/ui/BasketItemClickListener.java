/*
 * Turns a tap on a reseller basket row into a call on one of that row's callbacks, chosen by the
 * click type fixed when the listener is made. Types 0 and 1 both report a quantity decrease, type
 * 2 reports an increase, and any other value reports an item click. Each branch reads the row's
 * basket item and callback at click time. If either of them is null, the click is dropped.
 */
package app.ui;

import android.view.View;

import me.jallavo.bases.FID;
import me.jallavo.design.epoxy.JallavoResellerBasketItem;

import shop.model.BasketItem;

public final class BasketItemClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. For example, 2 routes to the increase callback, while 3 or -1
     * fall through to the default item-click branch.
     */
    public final int clickType;
    public final JallavoResellerBasketItem item;

    /**
     * Takes the row first and the click type second, which is the reverse of the field order.
     */
    public BasketItemClickListener(JallavoResellerBasketItem jallavoResellerBasketItem, int i) {
        this.clickType = i;
        this.item = jallavoResellerBasketItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                JallavoResellerBasketItem jallavoResellerBasketItem = this.item;
                int i = JallavoResellerBasketItem.DEFAULT_ATTR_VALUE;
                BasketItem basketItem = jallavoResellerBasketItem.getBasketItem();
                if (basketItem != null) {
                    // Read on every click rather than stored, so a callback set or cleared on the
                    // row after this listener was attached is the one that gets used.
                    oc.l_2<ec.m_2, ec.p_2> onDecreaseClickCallback = jallavoResellerBasketItem.getOnDecreaseClickCallback();
                    if (onDecreaseClickCallback != null) {
                        // The decrease and increase branches both pass an ec.m_2 built from the
                        // basket line's id.
                        long id = basketItem.id;
                        onDecreaseClickCallback.invoke(new ec.m_2(id));
                    }
                }
                return;
            }
            case 1: {
                JallavoResellerBasketItem jallavoResellerBasketItem = this.item;
                int i = JallavoResellerBasketItem.DEFAULT_ATTR_VALUE;
                BasketItem basketItem = jallavoResellerBasketItem.getBasketItem();
                if (basketItem != null) {
                    oc.l_2<ec.m_2, ec.p_2> onDecreaseClickCallback = jallavoResellerBasketItem.getOnDecreaseClickCallback();
                    if (onDecreaseClickCallback != null) {
                        long id = basketItem.id;
                        onDecreaseClickCallback.invoke(new ec.m_2(id));
                    }
                }
                return;
            }
            case 2: {
                JallavoResellerBasketItem jallavoResellerBasketItem = this.item;
                int i = JallavoResellerBasketItem.DEFAULT_ATTR_VALUE;
                BasketItem basketItem = jallavoResellerBasketItem.getBasketItem();
                if (basketItem != null) {
                    oc.l_2<ec.m_2, ec.p_2> onIncreaseClickCallback = jallavoResellerBasketItem.getOnIncreaseClickCallback();
                    if (onIncreaseClickCallback != null) {
                        long id = basketItem.id;
                        onIncreaseClickCallback.invoke(new ec.m_2(id));
                    }
                }
                return;
            }
            default: {
                JallavoResellerBasketItem jallavoResellerBasketItem = this.item;
                int i = JallavoResellerBasketItem.DEFAULT_ATTR_VALUE;
                BasketItem basketItem = jallavoResellerBasketItem.getBasketItem();
                if (basketItem != null) {
                    oc.l_2<FID, ec.p_2> onItemClickCallback = jallavoResellerBasketItem.getOnItemClickCallback();
                    if (onItemClickCallback != null) {
                        // Unlike the quantity branches, this passes the product's FID from
                        // productItem, not the basket line id.
                        onItemClickCallback.invoke(basketItem.productItem.getId());
                    }
                }
                return;
            }
        }
    }
}
