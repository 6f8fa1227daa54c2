/*
 * Renders one OrderShipment into an OrderShipmentView and wires the view's cancel and exchange
 * click callbacks, as an Epoxy model. Each setter calls onMutation before it assigns, and the pre-
 * and post-bind hooks re-check that the model did not change after it was added to a controller.
 * bind with a previous model pushes only the properties that differ. equals, hashCode and that
 * diff compare the shipment by value but the two callbacks only by whether they are null. unbind
 * clears both callbacks from the view.
 */
package app.order.epoxy;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import calendar.Calendar2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.Objects;

import kotlin.Unit;

import me.jallavo.bases.FID;

import shop.model.OrderShipment;
import shop.model.ResultWithReason;

/**
 * Epoxy model whose three public fields are filled through the builder setters and then read by
 * the bind methods.
 */
public class OrderShipmentModel extends EpoxyModel<OrderShipmentView> implements GeneratedModel<OrderShipmentView>, OrderShipmentModelBuilder {
    /**
     * The shipment passed to the view. Its equals decides whether a rebind re-sends it.
     */
    public OrderShipment orderShipment;

    /**
     * Receives two FID values, a Calendar2 and a ResultWithReason. Only its null-ness takes part
     * in equals, hashCode and the partial bind.
     */
    public Function4<? super FID, ? super FID, ? super Calendar2, ? super ResultWithReason, Unit> exchangeClickCallback;

    /**
     * Receives two FID values and a ResultWithReason. Like the exchange callback, it is compared
     * only by null-ness.
     */
    public Function3<? super FID, ? super FID, ? super ResultWithReason, Unit> cancelClickCallback;

    /**
     * Everything starts null. A model bound without any setter calls hands null to all three view
     * setters.
     */
    public OrderShipmentModel() {
        this.orderShipment = null;
        this.exchangeClickCallback = null;
        this.cancelClickCallback = null;
    }

    @Override
    public void handlePostBind(OrderShipmentView orderShipmentView, int position) {
        // Epoxy compares the model's current state with the state recorded when it was added, so a
        // setter called from inside bind makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, OrderShipmentView orderShipmentView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the debug validation sees the model already registered with
        // the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(OrderShipmentView orderShipmentView) {
        // Full bind, used when there is no earlier model to diff against. It sets both callbacks
        // before the shipment.
        OrderShipmentView orderShipmentView2 = orderShipmentView;
        orderShipmentView2.setOnCancelClickCallback(this.cancelClickCallback);
        orderShipmentView2.setOnExchangeClickCallback(this.exchangeClickCallback);
        orderShipmentView2.setOrderShipment(this.orderShipment);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderShipmentModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OrderShipmentModel orderShipmentModel = (OrderShipmentModel) obj;
        // The instanceof check above already rules out null, so this requireNonNull never throws
        // here.
        Objects.requireNonNull(orderShipmentModel);
        OrderShipment orderShipment = this.orderShipment;
        if (orderShipment != null) {
            if (!orderShipment.equals(orderShipmentModel.orderShipment)) {
                return false;
            }
        } else if (orderShipmentModel.orderShipment != null) {
            return false;
        }
        // Two models holding different non-null lambdas still count as equal at this step.
        return (this.exchangeClickCallback == null) == (orderShipmentModel.exchangeClickCallback == null) && (this.cancelClickCallback == null) == (orderShipmentModel.cancelClickCallback == null);
    }

    @Override
    public void bind(OrderShipmentView orderShipmentView, EpoxyModel previousModel) {
        OrderShipmentView orderShipmentView2 = orderShipmentView;
        // A previous model of another type gives nothing to diff against, so all three properties
        // are pushed, as in the full bind.
        if (!(previousModel instanceof OrderShipmentModel)) {
            orderShipmentView2.setOnCancelClickCallback(this.cancelClickCallback);
            orderShipmentView2.setOnExchangeClickCallback(this.exchangeClickCallback);
            orderShipmentView2.setOrderShipment(this.orderShipment);
            return;
        }
        OrderShipmentModel orderShipmentModel = (OrderShipmentModel) previousModel;
        Function3<? super FID, ? super FID, ? super ResultWithReason, Unit> function3 = this.cancelClickCallback;
        // The callback is re-sent only when it switches between null and non-null. A new non-null
        // lambda that replaces an old non-null one is not passed to the view on this path.
        if (!((function3 == null) == (orderShipmentModel.cancelClickCallback == null))) {
            orderShipmentView2.setOnCancelClickCallback(function3);
        }
        Function4<? super FID, ? super FID, ? super Calendar2, ? super ResultWithReason, Unit> function4 = this.exchangeClickCallback;
        if (!((function4 == null) == (orderShipmentModel.exchangeClickCallback == null))) {
            orderShipmentView2.setOnExchangeClickCallback(function4);
        }
        OrderShipment orderShipment = this.orderShipment;
        OrderShipment orderShipment2 = orderShipmentModel.orderShipment;
        // The shipment is skipped when it equals the previous one or both are null. Otherwise, for
        // example when it goes from non-null to null, setOrderShipment is called.
        if (orderShipment != null) {
            if (orderShipment.equals(orderShipment2)) {
                return;
            }
        } else if (orderShipment2 == null) {
            return;
        }
        orderShipmentView2.setOrderShipment(this.orderShipment);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        OrderShipmentView orderShipmentView = new OrderShipmentView(viewGroup.getContext());
        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row fills
        // the parent horizontally and sizes to its content vertically.
        orderShipmentView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderShipmentView;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        OrderShipment orderShipment = this.orderShipment;
        // The four constant 0 terms still take part in the 31-multiplier chain. Each callback then
        // adds 1 if set and 0 if null, which matches how equals treats them.
        return ((((((hashCode * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (orderShipment != null ? orderShipment.hashCode() : 0)) * 31 + (this.exchangeClickCallback != null ? 1 : 0)) * 31 + (this.cancelClickCallback != null ? 1 : 0);
    }

    @Override
    public int getDefaultLayout() {
        // Views are built in code by buildView, so asking for a layout resource id is rejected.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row in a grid layout, whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentHeight, float percentWidth, int height, int width, OrderShipmentView orderShipmentView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderShipmentView orderShipmentView) {
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("JallavoOrderShipmentModel_{orderShipment_OrderShipment=");
        builder.append(this.orderShipment);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public void unbind(OrderShipmentView orderShipmentView) {
        OrderShipmentView orderShipmentView2 = orderShipmentView;
        // Both callbacks are detached so a recycled view keeps no reference to this model's
        // lambdas. The shipment is left on the view until the next bind.
        orderShipmentView2.setOnExchangeClickCallback(null);
        orderShipmentView2.setOnCancelClickCallback(null);
    }

    public OrderShipmentModelBuilder setKey(CharSequence charSequence) {
        // Sets the Epoxy id from the CharSequence, which Epoxy uses to match this model against
        // the previous build.
        id(charSequence);
        return this;
    }

    public OrderShipmentModelBuilder setOnCancelClick(Function3<? super FID, ? super FID, ? super ResultWithReason, Unit> function3) {
        // onMutation comes before the assignment so that a change to a model already added to a
        // controller is reported before any state changes.
        onMutation();
        this.cancelClickCallback = function3;
        return this;
    }

    public OrderShipmentModelBuilder setOnExchangeClick(Function4<? super FID, ? super FID, ? super Calendar2, ? super ResultWithReason, Unit> function4) {
        onMutation();
        this.exchangeClickCallback = function4;
        return this;
    }

    public OrderShipmentModelBuilder setOrderShipment(OrderShipment orderShipment) {
        onMutation();
        this.orderShipment = orderShipment;
        return this;
    }
}
