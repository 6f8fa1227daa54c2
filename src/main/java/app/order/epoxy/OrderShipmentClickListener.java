/*
 * Routes clicks on an OrderShipmentView to its exchange or cancel callback, passing data read from
 * the view's current shipment. Action 0 sends the shipment ID, its item's ID, the delivery date
 * and the changeable result to the exchange callback. Any other value sends the ID, the item ID
 * and the cancelable result to the cancel callback. Nothing runs without a shipment or a callback.
 */
package app.order.epoxy;

import android.view.View;

import shop.model.OrderItem;
import shop.model.OrderShipment;
import shop.model.ResultWithReason;

import me.jallavo.bases.FID;

import calendar.Calendar2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class OrderShipmentClickListener implements View.OnClickListener {

    // Selects which of the view's callbacks a click triggers.
    public final int action;
    public final OrderShipmentView overlayView;

    public OrderShipmentClickListener(OrderShipmentView holder, int action) {
        this.action = action;
        this.overlayView = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                OrderShipment orderShipment = overlayView.getOrderShipment();
                if (orderShipment != null) {
                    Function4<FID, FID, Calendar2, ResultWithReason, Unit> callback = overlayView.getOnExchangeClickCallback();
                    if (callback != null) {
                        // A shipment without an item still triggers the callback, with null in
                        // place of the item ID.
                        OrderItem orderItem = orderShipment.orderItem;
                        callback.invoke(orderShipment.id, orderItem != null ? orderItem.id : null, orderShipment.deliveryDate, orderShipment.changeable);
                    }
                }
                return;
            }
            // Any action code other than 0, including negative ones, takes the cancel path.
            default: {
                OrderShipment orderShipment = overlayView.getOrderShipment();
                if (orderShipment != null) {
                    Function3<FID, FID, ResultWithReason, Unit> callback = overlayView.getOnCancelClickCallback();
                    if (callback != null) {
                        OrderItem orderItem = orderShipment.orderItem;
                        callback.invoke(orderShipment.id, orderItem != null ? orderItem.id : null, orderShipment.cancelable);
                    }
                }
                return;
            }
        }
    }
}
