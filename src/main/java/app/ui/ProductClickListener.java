/*
 * Forwards a click on a product item view to that view's like callback or item callback, chosen by
 * the clickType fixed at construction. The product and the callback are read from the view when
 * the click happens, so later changes to them are picked up. Nothing happens if either is null.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.jallavo.bases.FID;
import shop.model.ProductItem;

public final class ProductClickListener implements View.OnClickListener {
    // 0 handles the like button, any other value a click on the item itself
    public final int clickType;
    public final ProductItemView productItemView;

    public ProductClickListener(ProductItemView productItemView, int clickType) {
        this.clickType = clickType;
        this.productItemView = productItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                // A missing product or a null callback turns the click into a no-op instead of
                // invoking with no id.
                ProductItem product = this.productItemView.getProduct();
                if (product != null) {
                    Function1<FID, Unit> onLikeClickCallback = this.productItemView.getOnLikeClickCallback();
                    if (onLikeClickCallback != null) {
                        onLikeClickCallback.invoke(product.getId());
                    }
                }
                return;
            }
            default: {
                // Reports the same product id as the like branch, but through the item click
                // callback.
                ProductItem product = this.productItemView.getProduct();
                if (product != null) {
                    Function1<FID, Unit> onItemClickCallback = this.productItemView.getOnItemClickCallback();
                    if (onItemClickCallback != null) {
                        onItemClickCallback.invoke(product.getId());
                    }
                }
                return;
            }
        }
    }
}
