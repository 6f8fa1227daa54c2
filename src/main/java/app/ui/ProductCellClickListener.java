/*
 * Click listener that forwards a tap on a ProductCellView to one of the cell's three callbacks,
 * chosen by the action fixed at construction. The product and the callback are read from the cell
 * at click time, so the listener follows whatever product the cell shows when tapped.
 */
package app.ui;

import android.view.View;

import data.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.jallavo.bases.FID;

public final class ProductCellClickListener implements View.OnClickListener {
    // 0 = bookmark, 1 = item, anything else = share
    public final int action;
    /**
     * The cell supplies both the product and the callbacks; the listener keeps no copy of either.
     */
    public final ProductCellView cell;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // A cell with no product, or with no callback set, turns the tap into a no-op
                    // rather than an error.
                    Product product = cell.getProduct();
                    if (product != null) {
                        Function1<FID, Unit> onBookmarkClickCallback = cell.getOnBookmarkClickCallback();
                        if (onBookmarkClickCallback != null) {
                            onBookmarkClickCallback.invoke(product.id);
                        }
                    }
                    return;
                }
            case 1:
                {
                    Product product = cell.getProduct();
                    if (product != null) {
                        Function1<FID, Unit> onItemClickCallback = cell.getOnItemClickCallback();
                        if (onItemClickCallback != null) {
                            onItemClickCallback.invoke(product.id);
                        }
                    }
                    return;
                }
            default:
                {
                    Product product = cell.getProduct();
                    if (product != null) {
                        // The bookmark and item paths pass only product.id, but sharing receives
                        // the whole Product.
                        Function1<Product, Unit> onShareClickCallback = cell.getOnShareClickCallback();
                        if (onShareClickCallback != null) {
                            onShareClickCallback.invoke(product);
                        }
                    }
                    return;
                }
        }
    }

    public ProductCellClickListener(ProductCellView cell, int action) {
        this.action = action;
        this.cell = cell;
    }
}
