package app.order.epoxy;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import java.util.Objects;

/**
 * Epoxy model that shows a single title text in an OrderTitleView.
 */
public class ShipmentTitleModel extends u_2<OrderTitleView> implements c0_2<OrderTitleView>, ShipmentTitleModelBuilder {
    public q0_2 title;

    public ShipmentTitleModel() {
        // The title holder is made once here. setTitle writes into it rather than replacing it.
        this.title = new q0_2(null);
    }

    @Override
    public void a(OrderTitleView orderTitleView, int position) {
        w("The model was changed during the bind call.", position);
    }

    @Override
    public void b(z_2 holder, OrderTitleView orderTitleView, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void c(com.airbnb.epoxy.p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(OrderTitleView orderTitleView) {
        OrderTitleView orderTitleView2 = orderTitleView;
        q0_2 titleData = this.title;
        orderTitleView2.getContext();
        orderTitleView2.setTitle(titleData.a);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShipmentTitleModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShipmentTitleModel shipmentTitleModel = (ShipmentTitleModel) obj;
        Objects.requireNonNull(shipmentTitleModel);
        q0_2 titleData = this.title;
        q0_2 otherTitleData = shipmentTitleModel.title;
        // Null-safe comparison of the title data. Unequal titles make the models unequal.
        if (titleData != null ? !titleData.equals(otherTitleData) : otherTitleData != null) {
            return false;
        }
        return true;
    }

    @Override
    public void f(OrderTitleView orderTitleView, u_2 previousModel) {
        OrderTitleView orderTitleView2 = orderTitleView;
        if (!(previousModel instanceof ShipmentTitleModel)) {
            q0_2 titleData = this.title;
            orderTitleView2.getContext();
            orderTitleView2.setTitle(titleData.a);
            return;
        }
        ShipmentTitleModel shipmentTitleModel = (ShipmentTitleModel) previousModel;
        q0_2 titleData = this.title;
        q0_2 previousTitleData = shipmentTitleModel.title;
        // Skips setTitle when the title data equals the previous model's, so an unchanged title is
        // not re-applied.
        if (titleData != null ? titleData.equals(previousTitleData) : previousTitleData == null) {
            return;
        }
        q0_2 currentTitleData = this.title;
        orderTitleView2.getContext();
        orderTitleView2.setTitle(currentTitleData.a);
    }

    @Override
    public View h(ViewGroup viewGroup) {
        OrderTitleView orderTitleView = new OrderTitleView(viewGroup.getContext());
        // Full parent width (-1) and content height (-2).
        orderTitleView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderTitleView;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        q0_2 titleData = this.title;
        // Only the title data is hashed beyond the base hash, matching equals.
        return ((((hashCode * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (titleData != null ? titleData.hashCode() : 0);
    }

    @Override
    public int i() {
        // There is no layout resource, because h builds the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int j(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row.
        return totalSpanCount;
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public u_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public void s(float percentHeight, float percentWidth, int height, int width, OrderTitleView orderTitleView) {
    }

    @Override
    public void t(int visibilityState, OrderTitleView orderTitleView) {
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("JallavoShipmentTitleModel_{title_StringAttributeData=");
        builder.append(this.title);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Nothing to release. The view keeps its last title until it is bound again.
     */
    @Override
    public void v(OrderTitleView orderTitleView) {
    }

    public ShipmentTitleModelBuilder setKey(CharSequence charSequence) {
        m(charSequence);
        return this;
    }

    public ShipmentTitleModelBuilder setTitle(CharSequence charSequence) {
        p();
        // Changes the holder in place, so it affects this model's title data directly.
        this.title.a = charSequence;
        return this;
    }
}
