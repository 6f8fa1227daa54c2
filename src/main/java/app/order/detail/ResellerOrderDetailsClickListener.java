/*
 * Handles clicks on the reseller order-details screen, using the int given at construction to
 * select the branch. Branch 0 reads the order from the view model's current state and sends an
 * event asking the user to confirm cancelling it. Any other value has the fragment run a new
 * LoadOrderDetailsAction.
 */
package app.order.detail;

import android.view.View;

import shop.model.OrderDetail;


import me.jallavo.bases.Consumable;
import me.jallavo.order.ui.detail.OrderDetailsViewModel;
import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment;

// ==============================================
//                 ANDROID CLICKS                |
// ==============================================
public final class ResellerOrderDetailsClickListener implements View.OnClickListener {

    // 0 asks to confirm cancelling the order, any other value runs LoadOrderDetailsAction.
    public final int action;
    public final ResellerOrderDetailsFragment fragment;

    public ResellerOrderDetailsClickListener(ResellerOrderDetailsFragment resellerOrderDetailsFragment, int id) {
        action = id;
        fragment = resellerOrderDetailsFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {

            case 0: {
                final ResellerOrderDetailsFragment detailsFragment = this.fragment;
                final OrderDetailsViewModel viewModel = detailsFragment.getViewModel();
                final OrderDetail orderDetail;
                // getValue() is dereferenced directly, so the state must hold a value when the
                // click comes. If it holds no order, the event carries a null id instead of
                // failing.
                final OrderDetailsAction.OpenCancelOrderConfirmation event = new OrderDetailsAction.OpenCancelOrderConfirmation((orderDetail = viewModel.getState().getValue().getOrder()) == null ? null : orderDetail.getId());
                // The event goes out through the view model's event channel rather than being
                // handled here, so whatever observes getEvents decides how the confirmation opens.
                viewModel.getEvents().send(new Consumable<>(event));
                break;

            }

            default: {
                final ResellerOrderDetailsFragment detailsFragment = this.fragment;
                // A fresh action is built on each click and given the fragment it runs against.
                detailsFragment.runAction(new LoadOrderDetailsAction(detailsFragment));
                break;
            }
        }
    }
}
