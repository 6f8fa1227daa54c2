/*
 * Subclass of JallavoResellerProductModel that exposes its product and three click callbacks as
 * chainable setters returning ResellerProductModel_. It adds one plain getter for the product.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.jallavo.bases.FID;
import shop.model.ProductItem;

/** The chaining names under which model builders use {@link JallavoResellerProductModel}. */
public class ResellerProductModel_ extends JallavoResellerProductModel {
    /**
     * Overrides only to narrow the return type; the superclass keeps the id.
     */
    @Override
    public ResellerProductModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ResellerProductModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Reads the field without calling onMutation, because reading changes nothing.
     */
    public ProductItem product() {
        return product;
    }

    /**
     * Like the other setters, it calls onMutation before writing the field and returns this.
     */
    public ResellerProductModel_ product(ProductItem product) {
        onMutation();
        this.product = product;
        return this;
    }

    /**
     * Unlike the item and bookmark callbacks, which receive an FID, the share callback receives
     * the whole ProductItem.
     */
    public ResellerProductModel_ onShareClickCallback(Function1<? super ProductItem, Unit> callback) {
        onMutation();
        this.onShareClickCallback = callback;
        return this;
    }

    public ResellerProductModel_ onItemClickCallback(Function1<? super FID, Unit> callback) {
        onMutation();
        this.onItemClickCallback = callback;
        return this;
    }

    public ResellerProductModel_ onBookmarkClickCallback(Function1<? super FID, Unit> callback) {
        onMutation();
        this.onBookmarkClickCallback = callback;
        return this;
    }
}
