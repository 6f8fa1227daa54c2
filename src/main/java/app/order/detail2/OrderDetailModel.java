/*
 * Epoxy model that builds an OrderItemView in code and binds an order item plus three click
 * callbacks onto it. Builder setters store values that bind copies onto the view, and unbind
 * clears only the callbacks. For diffing, equals and hashCode compare the item by value but each
 * callback only by whether it is set, and the partial bind uses the same test. Pre- and post-bind
 * hooks check that the model was not changed after it was added to a controller.
 */
package app.order.detail2;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;

import java.util.List;

import me.jallavo.bases.FID;

import kotlin.jvm.functions.Function1;

import shop.model.OrderItem;
import shop.model.OrderShipment;

import calendar.Calendar2;

public class OrderDetailModel extends EpoxyModel implements GeneratedModel, OrderDetailModelBuilder {
    /**
     * All four values start null; bind passes a null straight on to the view.
     */
    public Function1<? super List<OrderShipment>, Unit> onDeliveryDaysClickCallback_Function1 = null;
    public Function1<? super FID, Unit> onMoreClickCallback_Function1 = null;
    public OrderItem orderItem_OrderItem = null;
    public Function1<? super List<? extends Calendar2>, Unit> onFoodDaysClickCallback_Function1 = null;

    /**
     * Overridden to return this concrete type, so builder calls can be chained.
     */
    public OrderDetailModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public OrderDetailModelBuilder onDeliveryDaysClickCallback(Function1<? super List<OrderShipment>, Unit> function1) {
        // onMutation runs before the field changes, so Epoxy's validation can reject a change made
        // after the model was added to a controller.
        onMutation();
        this.onDeliveryDaysClickCallback_Function1 = function1;
        return this;
    }

    public OrderDetailModelBuilder onMoreClickCallback(Function1<? super FID, Unit> function1) {
        onMutation();
        this.onMoreClickCallback_Function1 = function1;
        return this;
    }

    public OrderDetailModelBuilder orderItem(OrderItem orderItem) {
        onMutation();
        this.orderItem_OrderItem = orderItem;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Views come from buildView instead, so a request for a layout resource fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, Object view) {
    }

    @Override
    public void onVisibilityStateChanged(int state, Object view) {
    }

    @Override
    public void unbind(Object obj) {
        // Only the callbacks are cleared, so a recycled view no longer forwards clicks to this
        // model's callbacks; the order item stays until the next bind replaces it.
        OrderItemView orderItemView = (OrderItemView) obj;
        orderItemView.setOnFoodDaysClickCallback(null);
        orderItemView.setOnDeliveryDaysClickCallback(null);
        orderItemView.setOnMoreClickCallback(null);
    }

    public OrderDetailModelBuilder onFoodDaysClickCallback(Function1<? super List<? extends Calendar2>, Unit> function1) {
        onMutation();
        this.onFoodDaysClickCallback_Function1 = function1;
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first, then Epoxy's debug step records the state that the pre- and
        // post-bind hooks later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        OrderItemView orderItemView = new OrderItemView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, with height taken from
        // the content.
        orderItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderItemView;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        // Fails if the model's state changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        // Fails if the model's state changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void bind(Object obj) {
        OrderItemView orderItemView = (OrderItemView) obj;
        orderItemView.setOnDeliveryDaysClickCallback(this.onDeliveryDaysClickCallback_Function1);
        orderItemView.setOnMoreClickCallback(this.onMoreClickCallback_Function1);
        orderItemView.setOnFoodDaysClickCallback(this.onFoodDaysClickCallback_Function1);
        orderItemView.setOrderItem(this.orderItem_OrderItem);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OrderDetailModel orderDetailModel = (OrderDetailModel) obj;
        orderDetailModel.getClass();
        if (this.orderItem_OrderItem != null) {
            if (!this.orderItem_OrderItem.equals(orderDetailModel.orderItem_OrderItem)) {
                return false;
            }
        } else if (orderDetailModel.orderItem_OrderItem != null) {
            return false;
        }
        // Callbacks count only as set or unset, so two models holding different non-null callbacks
        // compare equal here.
        if ((this.onFoodDaysClickCallback_Function1 == null) != (orderDetailModel.onFoodDaysClickCallback_Function1 == null)) {
            return false;
        }
        if ((this.onDeliveryDaysClickCallback_Function1 == null) != (orderDetailModel.onDeliveryDaysClickCallback_Function1 == null)) {
            return false;
        }
        if ((this.onMoreClickCallback_Function1 == null) != (orderDetailModel.onMoreClickCallback_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        boolean moreChanged;
        boolean deliveryChanged;
        OrderItemView orderItemView = (OrderItemView) obj;
        // With no previous model of this type to diff against, every field is copied, as in
        // bind(Object).
        if (!(previousModel instanceof OrderDetailModel)) {
            orderItemView.setOnDeliveryDaysClickCallback(this.onDeliveryDaysClickCallback_Function1);
            orderItemView.setOnMoreClickCallback(this.onMoreClickCallback_Function1);
            orderItemView.setOnFoodDaysClickCallback(this.onFoodDaysClickCallback_Function1);
            orderItemView.setOrderItem(this.orderItem_OrderItem);
            return;
        }
        OrderDetailModel orderDetailModel = (OrderDetailModel) previousModel;
        Function1<? super List<OrderShipment>, Unit> deliveryCallback = this.onDeliveryDaysClickCallback_Function1;
        // A callback is set again only when it changed between null and non-null; if both models
        // hold different non-null callbacks, the view keeps the earlier one.
        if ((deliveryCallback == null) != (orderDetailModel.onDeliveryDaysClickCallback_Function1 == null)) {
            deliveryChanged = true;
        } else {
            deliveryChanged = false;
        }
        if (deliveryChanged) {
            orderItemView.setOnDeliveryDaysClickCallback(deliveryCallback);
        }
        Function1<? super FID, Unit> moreCallback = this.onMoreClickCallback_Function1;
        if ((moreCallback == null) != (orderDetailModel.onMoreClickCallback_Function1 == null)) {
            moreChanged = true;
        } else {
            moreChanged = false;
        }
        if (moreChanged) {
            orderItemView.setOnMoreClickCallback(moreCallback);
        }
        Function1<? super List<? extends Calendar2>, Unit> foodCallback = this.onFoodDaysClickCallback_Function1;
        if ((foodCallback == null) != (orderDetailModel.onFoodDaysClickCallback_Function1 == null)) {
            orderItemView.setOnFoodDaysClickCallback(foodCallback);
        }
        OrderItem currentItem = this.orderItem_OrderItem;
        OrderItem previousItem = orderDetailModel.orderItem_OrderItem;
        // Null-safe item comparison: the item is set again when it differs by equals, including a
        // change from null to non-null or back.
        if (currentItem != null) {
            if (!currentItem.equals(previousItem)) {
                orderItemView.setOrderItem(this.orderItem_OrderItem);
            }
        } else if (previousItem != null) {
            orderItemView.setOrderItem(this.orderItem_OrderItem);
        }
    }

    @Override
    public int hashCode() {
        int foodFlag;
        int deliveryFlag;
        int moreFlag = 0;
        int hashCode = (super.hashCode() * 31) + 0;
        // Worked example with super.hashCode() 0, no item and all three callbacks set: hashCode2
        // is 0, withFood is (0 + 1) * 31 = 31, withDelivery is (31 + 1) * 31 = 992, and the result
        // is 993.
        int hashCode2 = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.orderItem_OrderItem != null ? this.orderItem_OrderItem.hashCode() : 0)) * 31;
        // Each callback adds 1 if set and 0 if not, in the order food, delivery, more, matching
        // the nullness-only test in equals.
        if (this.onFoodDaysClickCallback_Function1 != null) {
            foodFlag = 1;
        } else {
            foodFlag = 0;
        }
        int withFood = (hashCode2 + foodFlag) * 31;
        if (this.onDeliveryDaysClickCallback_Function1 != null) {
            deliveryFlag = 1;
        } else {
            deliveryFlag = 0;
        }
        int withDelivery = (withFood + deliveryFlag) * 31;
        if (this.onMoreClickCallback_Function1 != null) {
            moreFlag = 1;
        }
        return withDelivery + moreFlag;
    }

    @Override
    public String toString() {
        // Prints the item followed by the base model's string; the callbacks are left out.
        StringBuilder builder = StringBuilderFactory.create("JallavoOrderDetailModel_{orderItem_OrderItem=").append(this.orderItem_OrderItem);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid the item fills a whole row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // A fixed type of 0 for every instance, since there is no layout id to use; views of this
        // model can therefore be recycled among all its instances.
        return 0;
    }
}
