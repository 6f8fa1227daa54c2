/*
 * Routes clicks on an OrderView to one of its callbacks, chosen by a fixed action code. Action 0
 * sends the order's ID to the more callback and 1 sends it to the cell callback. Action 2, or any
 * other value, sends the order's items grouped by shipment to the delivery-days callback. Nothing
 * is called when the view has no order or the chosen callback is null.
 */
package app.order.epoxy;

import android.view.View;

import java.util.List;

import shop.model.Order;
import shop.model.OrderItemOrderShipment;

import me.jallavo.bases.FID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderClickListener implements View.OnClickListener {
    // Selects which of the owner's callbacks a click triggers.
    public final int action;
    /**
     * The listener reads this view at click time, so it uses the order and callbacks the view
     * holds when the click arrives, not when the listener was built.
     */
    public final OrderView owner;

    public OrderClickListener(OrderView holder, int action) {
        this.action = action;
        owner = holder;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Order order = owner.getOrder();
                if (order != null) {
                    Function1<FID, Unit> callback = owner.getOnMoreClickCallback();
                    if (callback != null) callback.invoke(order.getId());
                }
                return;
            }
            case 1: {
                Order order = owner.getOrder();
                if (order != null) {
                    Function1<FID, Unit> callback = owner.getOnCellClickCallback();
                    if (callback != null) callback.invoke(order.getId());
                }
                return;
            }
            case 2: {
                Order order = owner.getOrder();
                if (order != null) {
                    Function1<List<OrderItemOrderShipment>, Unit> callback = owner.getOnDeliveryDaysClickCallback();
                    if (callback != null) callback.invoke(order.getOrderItemsGroupedByShipments());
                }
                return;
            }
            // Any code other than 0, 1 or 2 behaves exactly like 2.
            default: {
                Order order = owner.getOrder();
                if (order != null) {
                    Function1<List<OrderItemOrderShipment>, Unit> callback = owner.getOnDeliveryDaysClickCallback();
                    if (callback != null) callback.invoke(order.getOrderItemsGroupedByShipments());
                }
                return;
            }
        }
    }
}
