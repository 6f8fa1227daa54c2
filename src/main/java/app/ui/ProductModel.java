package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import me.jallavo.bases.FID;
import shop.model.ProductItem;

/**
 * Row model for one product. The two click callbacks count only by whether they are set, in
 * equals, hashCode and f alike.
 */
public class ProductModel extends u_2<ProductItemView> implements c0_2<ProductItemView> {
    public ProductItem product = null;
    public oc.l_2<? super FID, ec.p_2> onLikeClickCallback = null;
    public oc.l_2<? super FID, ec.p_2> onItemClickCallback = null;

    @Override
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public void e(ProductItemView view) {
        view.setProduct(product);
        // Layout width is always 0 here. toString reports the same constant.
        view.setLayoutWidth(0);
        view.setOnItemClickCallback(onItemClickCallback);
        view.setOnLikeClickCallback(onLikeClickCallback);
    }

    @Override
    public void a(ProductItemView view, int position) {
        w("The model was changed during the bind call.", position);
    }

    @Override
    public void b(z_2 holder, ProductItemView view, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Only fields that differ from the previous model are set again. A previous model of another
     * type gets every field through e.
     */
    @Override
    public void f(ProductItemView view, u_2 previousModel) {
        if (!(previousModel instanceof ProductModel)) {
            e(view);
            return;
        }
        ProductModel that = (ProductModel) previousModel;
        if (product != null ? !product.equals(that.product) : that.product != null) {
            view.setProduct(product);
        }
        // A callback is re-applied only when it is set on one side and unset on the other,
        // matching equals.
        if ((onItemClickCallback == null) != (that.onItemClickCallback == null)) {
            view.setOnItemClickCallback(onItemClickCallback);
        }
        if ((onLikeClickCallback == null) != (that.onLikeClickCallback == null)) {
            view.setOnLikeClickCallback(onLikeClickCallback);
        }
    }

    @Override
    public void t(int i, ProductItemView view) {
    }

    /**
     * Clears both callbacks so the view keeps no reference to them after this call.
     */
    @Override
    public void v(ProductItemView view) {
        view.setOnLikeClickCallback(null);
        view.setOnItemClickCallback(null);
    }

    @Override
    public int j(int width, int height, int position) {
        return width;
    }

    @Override
    public void s(float x, float y, int width, int height, ProductItemView view) {
    }

    @Override
    public View h(ViewGroup parent) {
        ProductItemView v = new ProductItemView(parent.getContext());
        // Wraps content in both directions, unlike the full-width rows of the other models.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public u_2 l(long id) {
        super.l(id);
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
        if ((onLikeClickCallback == null) != (that.onLikeClickCallback == null)) {
            return false;
        }
        return (onItemClickCallback == null) == (that.onItemClickCallback == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (product != null ? product.hashCode() : 0)) * 31
                + (onLikeClickCallback != null ? 1 : 0)) * 31 + (onItemClickCallback != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoProductModel_{layoutWidth_Int=").append(0).append(", product_ProductItem=")
                .append(product).append("}").append(super.toString()).toString();
    }
}
