/*
 * Subclass of ProductModel whose setters return ProductModel_, so model builders can chain calls
 * such as product(...).onItemClickCallback(...) in one expression.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.jallavo.bases.FID;
import shop.model.ProductItem;

/** The chaining names under which model builders use {@link ProductModel}. */
public class ProductModel_ extends ProductModel {
    /**
     * Overrides only to narrow the return type to ProductModel_; the id itself is handled by the
     * superclass.
     */
    @Override
    public ProductModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Each field setter calls onMutation before it writes the field, then returns this so calls
     * chain.
     */
    public ProductModel_ product(ProductItem product) {
        onMutation();
        this.product = product;
        return this;
    }

    public ProductModel_ onLikeClickCallback(Function1<? super FID, Unit> callback) {
        onMutation();
        this.onLikeClickCallback = callback;
        return this;
    }

    public ProductModel_ onItemClickCallback(Function1<? super FID, Unit> callback) {
        onMutation();
        this.onItemClickCallback = callback;
        return this;
    }
}
