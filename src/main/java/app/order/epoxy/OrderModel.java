/*
 * Epoxy model for one OrderView row. It holds an order and three callbacks (more, cell and
 * delivery days), builds the view in code at full width, and copies these values onto the view on
 * bind. Setters change the model and return the builder for chaining, and unbind clears only the
 * three callbacks. For diffing, the order is compared with equals while each callback counts only
 * by whether it is set, so replacing one non-null callback with another is not seen as a change.
 */
package app.order.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.List;

import shop.model.OrderItemOrderShipment;
import shop.model.Order;

import me.jallavo.bases.FID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrderModel
    extends EpoxyModel<OrderView>
    implements GeneratedModel<OrderView>,
        OrderModelBuilder {

  /**
   * Compared with equals in equals, hashCode and partial bind, so the order's own equals decides
   * when the view's order is re-set.
   */
  public Order order_Order = null;
  public Function1<? super FID,Unit> onMoreClickCallback_Function1 = null;
  public Function1<? super FID,Unit> onCellClickCallback_Function1 = null;
  public Function1<? super List<OrderItemOrderShipment>,Unit> onDeliveryDaysClickCallback_Function1 = null;

  public OrderModelBuilder setOrder(Order order) {
    // Runs before the write so Epoxy can refuse changes once the model has been added to a
    // controller.
    onMutation();
    order_Order=order;
    return this;
  }

  public OrderModelBuilder setOnMoreClickCallback(Function1<? super FID, Unit> onMoreClickCallback) {
    onMutation();
    onMoreClickCallback_Function1=onMoreClickCallback;
    return this;
  }

  public OrderModelBuilder setOnCellClickCallback(Function1<? super FID, Unit> onCellClickCallback) {
    onMutation();
    onCellClickCallback_Function1=onCellClickCallback;
    return this;
  }

  public OrderModelBuilder setOnDeliveryDaysClickCallback(
          Function1<? super List<OrderItemOrderShipment>, Unit> onDeliveryDaysClickCallback) {
    onMutation();
    onDeliveryDaysClickCallback_Function1=onDeliveryDaysClickCallback;
    return this;
  }

  @Override
  public void onVisibilityChanged(float x, float y, int totalWidth, int totalHeight, OrderView object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibility, OrderView object) {
  }

  @Override
  public View buildView(ViewGroup parent) {
    OrderView view=new OrderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(OrderView object) {
    // A full bind copies every field, nulls included, whatever the view showed before.
    object.setOrder(order_Order);
    object.setOnCellClickCallback(onCellClickCallback_Function1);
    object.setOnDeliveryDaysClickCallback(onDeliveryDaysClickCallback_Function1);
    object.setOnMoreClickCallback(onMoreClickCallback_Function1);
  }

  @Override
  public void bind(OrderView object, EpoxyModel previousModel) {
    // Without an OrderModel to compare against, nothing is known about the view's state, so all
    // four values are set.
    if (!(previousModel instanceof OrderModel)) {
      object.setOrder(order_Order);
      object.setOnCellClickCallback(onCellClickCallback_Function1);
      object.setOnDeliveryDaysClickCallback(onDeliveryDaysClickCallback_Function1);
      object.setOnMoreClickCallback(onMoreClickCallback_Function1);
      return;
    }

    OrderModel that=(OrderModel)previousModel;
    // The order is re-set only when it differs by equals, with two nulls counting as equal.
    if (order_Order!=null ? !order_Order.equals(that.order_Order) : that.order_Order!=null) {
      object.setOrder(order_Order);
    }
    // Callbacks are re-set only when one side is null and the other is not; if a different
    // non-null callback replaces the old one, the view keeps the one it already had.
    if ((this.onCellClickCallback_Function1==null)!=(that.onCellClickCallback_Function1==null)) {
      object.setOnCellClickCallback(onCellClickCallback_Function1);
    }
    if ((this.onDeliveryDaysClickCallback_Function1==null)!=(that.onDeliveryDaysClickCallback_Function1==null)) {
      object.setOnDeliveryDaysClickCallback(onDeliveryDaysClickCallback_Function1);
    }
    if ((this.onMoreClickCallback_Function1==null)!=(that.onMoreClickCallback_Function1==null)) {
      object.setOnMoreClickCallback(onMoreClickCallback_Function1);
    }
  }

  @Override
  public void handlePostBind(OrderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffHelper, OrderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<OrderView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o==this) return true;
    if (!(o instanceof OrderModel)) return false;
    if (!super.equals(o)) return false;
    OrderModel that=(OrderModel)o;
    if (order_Order!=null ? !order_Order.equals(that.order_Order) : that.order_Order!=null) return false;
    if ((onMoreClickCallback_Function1==null)!=(that.onMoreClickCallback_Function1==null)) return false;
    if ((onCellClickCallback_Function1==null)!=(that.onCellClickCallback_Function1==null)) return false;
    if ((onDeliveryDaysClickCallback_Function1==null)!=(that.onDeliveryDaysClickCallback_Function1==null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the order's own hash, then 1 or 0 per callback. With base hash h, order hash
    // 7 and only the cell callback set, the result is h*31^8 + 7*31^3 + 31, that is h*31^8 +
    // 208568, wrapping on int overflow.
    int result=super.hashCode();
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(order_Order!=null ? order_Order.hashCode() : 0);
    result=31*result+(onMoreClickCallback_Function1!=null?1:0);
    result=31*result+(onCellClickCallback_Function1!=null?1:0);
    result=31*result+(onDeliveryDaysClickCallback_Function1!=null?1:0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the order and the base model's text; the callbacks are left out.
    return "JallavoOrderModel_{"+
           "order_Order="+order_Order+
           "}"+super.toString();
  }

  @Override
  public void unbind(OrderView object) {
    // Clears the three callbacks so a view waiting for reuse holds none of this model's handlers.
    object.setOnMoreClickCallback(null);
    object.setOnCellClickCallback(null);
    object.setOnDeliveryDaysClickCallback(null);
  }

  public OrderModelBuilder withId(CharSequence key) {
    // Epoxy turns the key into the model's numeric ID, so equal keys give equal IDs.
    id(key);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int spanIndex, int itemCount) {
    // Returning the total span count makes each order row fill a whole grid row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
