/*
 * Describes one product tile in an Epoxy-driven list: a ProductItem plus two click callbacks that
 * each receive an FID. bind hands the product and both callbacks to a ProductItemView created in
 * code and always sets its layout width to 0. unbind clears both callbacks, so a recycled view
 * keeps no reference to them. Callbacks count in equals, hashCode and partial rebinds only by
 * whether they are null. The fields are public and assigned directly; the class has no setters
 * that call onMutation().
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import me.jallavo.bases.FID;
import shop.model.ProductItem;

public class ProductModel extends EpoxyModel<ProductItemView> implements GeneratedModel<ProductItemView> {
    /**
     * Null by default; compared and hashed through ProductItem's own equals and hashCode.
     */
    public ProductItem product = null;
    public kotlin.jvm.functions.Function1<? super FID, kotlin.Unit> onLikeClickCallback = null;
    public kotlin.jvm.functions.Function1<? super FID, kotlin.Unit> onItemClickCallback = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bind(ProductItemView view) {
        view.setProduct(product);
        // Always 0, whatever the model holds; toString reports the same fixed value.
        view.setLayoutWidth(0);
        view.setOnItemClickCallback(onItemClickCallback);
        view.setOnLikeClickCallback(onLikeClickCallback);
    }

    @Override
    public void handlePostBind(ProductItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProductItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ProductItemView view, EpoxyModel previousModel) {
        // With no previous ProductModel to compare against, all values are applied.
        if (!(previousModel instanceof ProductModel)) {
            bind(view);
            return;
        }
        ProductModel that = (ProductModel) previousModel;
        if (product != null ? !product.equals(that.product) : that.product != null) {
            view.setProduct(product);
        }
        // A callback is pushed only when its nullness flips. If the previous and new callbacks are
        // both non-null but different objects, no call is made and the view keeps the earlier one.
        if ((onItemClickCallback == null) != (that.onItemClickCallback == null)) {
            view.setOnItemClickCallback(onItemClickCallback);
        }
        if ((onLikeClickCallback == null) != (that.onLikeClickCallback == null)) {
            view.setOnLikeClickCallback(onLikeClickCallback);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, ProductItemView view) {
    }

    @Override
    public void unbind(ProductItemView view) {
        // Clearing both callbacks keeps a recycled view from calling back into a row it no longer
        // shows.
        view.setOnLikeClickCallback(null);
        view.setOnItemClickCallback(null);
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument as the span, so the tile takes every column it is given.
        return width;
    }

    @Override
    public void onVisibilityChanged(float x, float y, int width, int height, ProductItemView view) {
    }

    @Override
    public View buildView(ViewGroup parent) {
        ProductItemView v = new ProductItemView(parent.getContext());
        // Unlike the full-width rows, this view wraps its content in both directions.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductModel that = (ProductModel) o;
        if (product != null ? !product.equals(that.product) : that.product != null) {
            return false;
        }
        // Callbacks count only as null or non-null, matching the rule used in the partial bind.
        if ((onLikeClickCallback == null) != (that.onLikeClickCallback == null)) {
            return false;
        }
        return (onItemClickCallback == null) == (that.onItemClickCallback == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // Each callback adds 1 when set and 0 when null, so hashCode agrees with the nullness-only
        // equals.
        return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (product != null ? product.hashCode() : 0)) * 31
                + (onLikeClickCallback != null ? 1 : 0)) * 31 + (onItemClickCallback != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints the fixed layout width and the product only; the callbacks are left out.
        return new StringBuilder("JallavoProductModel_{layoutWidth_Int=").append(0).append(", product_ProductItem=")
                .append(product).append("}").append(super.toString()).toString();
    }
}
