/*
 * Feeds an Order and a cell-click callback taking an FID into a ResellerOrderView built in code,
 * as one full-width Epoxy row. The with* setters fill the fields before the model is added. bind
 * copies them to the view, and when rebinding over an earlier model of this class it touches only
 * what changed. The callback counts only by whether it is null in equals, hashCode and that
 * rebinding diff, and unbind clears it from the view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import shop.model.Order;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.jallavo.bases.FID;

public class ResellerOrderModel_ extends EpoxyModel implements GeneratedModel, ResellerOrderModelBuilder {
    /**
     * Null until withOrder runs; bind passes null straight to the view.
     */
    public Order order = null;
    public Function1<? super FID, Unit> onCellClickCallback = null;

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Epoxy checks here that the state has not changed since addTo; a with* call in that
        // window fails with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
        ResellerOrderView view = (ResellerOrderView) object;
        view.setOrder(order);
        view.setOnCellClickCallback(onCellClickCallback);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResellerOrderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ResellerOrderModel_ that = (ResellerOrderModel_) o;
        Order order = this.order;
        if (order != null ? !order.equals(that.order) : that.order != null) {
            return false;
        }
        return (onCellClickCallback == null) == (that.onCellClickCallback == null);
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        ResellerOrderView view = (ResellerOrderView) object;
        if (!(previousModel instanceof ResellerOrderModel_)) {
            view.setOrder(this.order);
            view.setOnCellClickCallback(this.onCellClickCallback);
        } else {
            ResellerOrderModel_ that = (ResellerOrderModel_) previousModel;
            Order order = this.order;
            // Rebinding sets the order only when Order.equals reports a difference, with null and
            // null counting as equal.
            if (order != null ? !order.equals(that.order) : that.order != null) {
                view.setOrder(this.order);
            }
            Function1<? super FID, Unit> onCellClickCallback = this.onCellClickCallback;
            if ((onCellClickCallback == null) != (that.onCellClickCallback == null)) {
                view.setOnCellClickCallback(onCellClickCallback);
            }
        }
    }

    @Override
    public View buildView(ViewGroup group) {
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        LinearLayout layout = new ResellerOrderView(group.getContext());
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return layout;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        Order order = this.order;
        // Same shape as the other models: the super hash times 31^5 plus the order's hash, then
        // times 31 plus 1 when a callback is set, else 0.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (order != null ? order.hashCode() : 0)) * 31
                + (onCellClickCallback != null ? 1 : 0);
    }

    @Override
    public int getDefaultLayout() {
        // With no layout resource, buildView is the only way this view is made.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoResellerOrderModel_{order_Order=").append(order).append("}").append(super.toString())
                .toString();
    }

    @Override
    public void unbind(Object object) {
        ((ResellerOrderView) object).setOnCellClickCallback(null);
    }

    public ResellerOrderModelBuilder withId(CharSequence id) {
        id(id);
        return this;
    }

    public ResellerOrderModelBuilder withOnCellClickCallback(Function1 onCellClickCallback) {
        // Runs before the assignment so Epoxy can reject changing a model already added to a
        // controller.
        onMutation();
        this.onCellClickCallback = onCellClickCallback;
        return this;
    }

    public ResellerOrderModelBuilder withOrder(Order order) {
        onMutation();
        this.order = order;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count gives the row a full line in a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
