/*
 * Click listener shared by several targets in an order item view; clickType picks which view
 * callback receives which list from the order item. Types 0 and 1 pass requestedDays to the
 * food-days callback, and 2 or any other value passes deliveryDays to the delivery-days callback.
 * The callback is read from the view at click time, so a view whose callbacks were cleared ignores
 * the click.
 */
package app.order.detail2;

import android.view.View;

import ec.Unit;

import java.util.List;

import n3.Intrinsics;

import oc.Function1;

import shop.model.OrderItem;
import shop.model.OrderShipment;

public final class OrderDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0, 1 and 2 are checked, and anything else goes to the
     * delivery-days path.
     */
    public final int clickType;
    public final OrderItemView detailView;
    public final OrderItem orderItem;

    public OrderDetailClickListener(OrderItemView detailView, OrderItem orderItem, int clickType) {
        this.clickType = clickType;
        this.detailView = detailView;
        this.orderItem = orderItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 1 run the same code, as do 2 and default; for example, a clickType of 7 acts
        // like 2.
        switch (this.clickType) {
            case 0: {
                OrderItemView itemView = this.detailView;
                OrderItem item = this.orderItem;
                Intrinsics.m(itemView, "this$0");
                Intrinsics.m(item, "$orderItem");
                // The callback is fetched on each click rather than stored, so a callback set or
                // cleared on the view after this listener was made still takes effect.
                Function1 onFoodDaysClickCallback = itemView.getOnFoodDaysClickCallback();
                // A null callback makes the click do nothing.
                if (onFoodDaysClickCallback != null) {
                    onFoodDaysClickCallback.invoke(item.requestedDays);
                    return;
                }
                return;
            }
            case 1: {
                OrderItemView itemView = this.detailView;
                OrderItem item = this.orderItem;
                Intrinsics.m(itemView, "this$0");
                Intrinsics.m(item, "$orderItem");
                Function1 onFoodDaysClickCallback = itemView.getOnFoodDaysClickCallback();
                if (onFoodDaysClickCallback != null) {
                    onFoodDaysClickCallback.invoke(item.requestedDays);
                    return;
                }
                return;
            }
            case 2: {
                OrderItemView itemView = this.detailView;
                OrderItem item = this.orderItem;
                Intrinsics.m(itemView, "this$0");
                Intrinsics.m(item, "$orderItem");
                // Same lookup as the food-days case, but this callback receives the item's
                // shipment list.
                Function1<List<OrderShipment>, Unit> onDeliveryDaysClickCallback = itemView.getOnDeliveryDaysClickCallback();
                if (onDeliveryDaysClickCallback != null) {
                    onDeliveryDaysClickCallback.invoke(item.deliveryDays);
                    return;
                }
                return;
            }
            default: {
                OrderItemView itemView = this.detailView;
                OrderItem item = this.orderItem;
                Intrinsics.m(itemView, "this$0");
                Intrinsics.m(item, "$orderItem");
                Function1<List<OrderShipment>, Unit> onDeliveryDaysClickCallback = itemView.getOnDeliveryDaysClickCallback();
                if (onDeliveryDaysClickCallback != null) {
                    onDeliveryDaysClickCallback.invoke(item.deliveryDays);
                    return;
                }
                return;
            }
        }
    }
}
