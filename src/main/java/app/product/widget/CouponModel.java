/*
 * Describes one coupon row for an Epoxy list. buildView creates a CouponView in code, and bind
 * copies the coupon item and click callback onto it. When a recycled view is rebound, the
 * two-argument bind compares against the previous model and pushes only the values that differ.
 * equals and hashCode cover the item, and for the callback only whether one is set; the pre- and
 * post-bind validation uses these to detect changes made after the model was added.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;

import java.util.Objects;

public class CouponModel extends com.airbnb.epoxy.EpoxyModel<CouponView> implements com.airbnb.epoxy.GeneratedModel<CouponView> {
    /**
     * Public and assigned directly without onMutation, so set it before addTo; a later change
     * alters hashCode and trips the bind-time validation.
     */
    public CouponView.CouponItem items = null;
    public CouponView.OnCouponClickCallback onCouponClickCallback = null;

    @Override
    public View buildView(ViewGroup parent) {
        CouponView couponView = new CouponView(parent.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the coupon sizes to its content both
        // horizontally and vertically.
        couponView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return couponView;
    }

    @Override
    public void handlePostBind(CouponView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder component, CouponView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hashCode so handlePreBind and handlePostBind can detect later field
        // changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(CouponView object) {
        object.setItems(items);
        object.setOnCouponClickCallback(onCouponClickCallback);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<CouponView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CouponView object) {

    }

    @Override
    public void onVisibilityStateChanged(int position, CouponView object) {

    }

    @Override
    public void unbind(CouponView object) {
        // Only the callback is cleared, so a recycled view holds no reference to the old click
        // handler; the item stays until the next bind replaces it.
        object.setOnCouponClickCallback(null);
    }

    @Override
    public String toString() {
        return "JallavoCouponModel_{" +
                "items_CouponItem=" +
                items +
                ", onCouponClickCallback_OnCouponClickCallback=" +
                onCouponClickCallback +
                "}" +
                super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CouponModel)) return false;
        if (!super.equals(o)) return false;
        CouponModel that = (CouponModel) o;
        Objects.requireNonNull(that);
        if (items != null ? !items.equals(that.items) : that.items != null) return false;
        // Callbacks are compared by presence only, so two models with different non-null callbacks
        // are equal and replacing a handler is not seen as a change.
        if ((onCouponClickCallback == null ? 1 : 0) != (that.onCouponClickCallback == null ? 1 : 0))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps add zero and only scale the seed: a super hash h becomes h times 31 to
        // the fourth before any field is mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (onCouponClickCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(CouponView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // Without a previous CouponModel there is nothing to diff against, so both properties are
        // set.
        if (!(previousModel instanceof CouponModel)) {
            object.setItems(items);
            object.setOnCouponClickCallback(onCouponClickCallback);
            return;
        }
        CouponModel that = (CouponModel) previousModel;
        if (items != null ? !items.equals(that.items) : that.items != null) {
            object.setItems(items);
        }
        // Because this check is presence-only, a new non-null callback replacing an old non-null
        // one is not pushed to the view here.
        if ((onCouponClickCallback == null ? 1 : 0) != (that.onCouponClickCallback == null ? 1 : 0)) {
            object.setOnCouponClickCallback(onCouponClickCallback);
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row take the whole width of a grid layout.
        return totalSpanCount;
    }
}
