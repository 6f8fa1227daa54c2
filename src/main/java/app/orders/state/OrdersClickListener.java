/*
 * Handles clicks on OrdersFragment views. Depending on caseIndex, it either goes back one
 * destination through the fragment's deep-link navigator or opens the next-delivery screen through
 * the Navigation component.
 */
package app.orders.state;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.mapping2.DestinationNavigator;
import app.mapping2.NavAction;
import com.fedshi.res.R;
import app.deeplink.BackDirection;
import me.jallavo.order.ui.order.OrdersFragment;

// Click handler of OrdersFragment; caseIndex selects between navigating back and opening the next delivery.
public final class OrdersClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final me.jallavo.order.ui.order.OrdersFragment fragment;

    /**
     * The caller chooses the behaviour with i: 0 goes back, and any other value opens the next
     * delivery.
     */
    public OrdersClickListener(me.jallavo.order.ui.order.OrdersFragment ordersFragment, int i) {
        this.caseIndex = i;
        this.fragment = ordersFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                me.jallavo.order.ui.order.OrdersFragment ordersFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                DestinationNavigator destinationNavigator = ordersFragment.getInternalDeepLink();
                NavAction.PopBackStack popBackStack = NavAction.PopBackStack.INSTANCE;
                // BackDirection(1) together with PopBackStack asks the deep-link navigator to pop
                // one entry off the back stack.
                destinationNavigator.navigate(new BackDirection(1), popBackStack);
                return;
            default:
                me.jallavo.order.ui.order.OrdersFragment hostFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // findNavController throws if the fragment is not hosted inside a navigation
                // graph.
                NavController controller = NavHostFragment.findNavController(hostFragment);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                // Passes an empty Bundle and null NavOptions, so the destination gets no arguments
                // and the action's own options apply.
                controller.navigate(R.id.action_ordersFragment_to_nextDeliveryFragment, new Bundle(), null);
                return;
        }
    }
}
