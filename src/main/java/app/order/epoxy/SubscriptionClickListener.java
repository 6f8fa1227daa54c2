/*
 * Routes clicks on a SubscriptionItemView to one of four callbacks based on a fixed action code: 0
 * exchange, 1 cancel, 2 resume, and any other value pause. Cancel, resume and pause pass the whole
 * subscription item. Exchange instead passes IDs, the delivery date and the changeable result
 * taken from the item's next delivery. Each path does nothing when the view has no item or the
 * chosen callback is null.
 */
package app.order.epoxy;

import android.view.View;

import shop.model.OrderShipment;
import shop.model.ResultWithReason;

import me.jallavo.bases.FID;

import calendar.Calendar2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SubscriptionClickListener implements View.OnClickListener {

    // Selects which of the view's callbacks a click triggers.
    public final int action;
    /**
     * The listener reads this view at click time, so it acts on the item and callbacks the view
     * holds when the click arrives.
     */
    public final SubscriptionItemView overlayView;

    public SubscriptionClickListener(SubscriptionItemView holder, int action) {
        this.action = action;
        this.overlayView = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SubscriptionItemView.SubscriptionItem subscriptionItem = overlayView.getSubscriptionItem();
                if (subscriptionItem != null) {
                    // Exchange also needs a next delivery; an item without one is ignored, because
                    // there is then no shipment ID or date to pass.
                    OrderShipment orderShipment = subscriptionItem.getNextDelivery();
                    if (orderShipment != null) {
                        Function4<FID, FID, Calendar2, ResultWithReason, Unit> callback = overlayView.getOnExchangeClickCallback();
                        // The item ID comes from the subscription item itself, not from the
                        // shipment.
                        if (callback != null) callback.invoke(orderShipment.id, subscriptionItem.getOrderItemId(), orderShipment.deliveryDate, orderShipment.changeable);
                    }
                }
                return;
            }
            case 1: {
                SubscriptionItemView.SubscriptionItem subscriptionItem = overlayView.getSubscriptionItem();
                if (subscriptionItem != null) {
                    Function1<SubscriptionItemView.SubscriptionItem, Unit> callback = overlayView.getOnCancelClickCallback();
                    if (callback != null) callback.invoke(subscriptionItem);
                }
                return;
            }
            case 2: {
                SubscriptionItemView.SubscriptionItem subscriptionItem = overlayView.getSubscriptionItem();
                if (subscriptionItem != null) {
                    Function1<SubscriptionItemView.SubscriptionItem, Unit> callback = overlayView.getOnResumeClickCallback();
                    if (callback != null) callback.invoke(subscriptionItem);
                }
                return;
            }
            default: {
                SubscriptionItemView.SubscriptionItem subscriptionItem = overlayView.getSubscriptionItem();
                if (subscriptionItem != null) {
                    Function1<SubscriptionItemView.SubscriptionItem, Unit> callback = overlayView.getOnPauseClickCallback();
                    if (callback != null) callback.invoke(subscriptionItem);
                }
                return;
            }
        }
    }
}
