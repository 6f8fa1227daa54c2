/*
 * Routes a click on a CustomerDetailView to either its delete or its edit callback, picked by the
 * position value given at construction. The callback and the customer detail are read from the
 * owner when the click happens, not when the listener is built, so later changes to the view are
 * seen. The detail's id is wrapped in a CartItemId before being passed on.
 */
package customer;

import android.view.View;

import common.CartItemId;

import functions.Function1;

import support.Intrinsics;

public final class CustomerDetailClickListener implements View.OnClickListener {
    public final int position;
    public final CustomerDetailView owner;

    public CustomerDetailClickListener(CustomerDetailView owner, int position)
    {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Shared by both branches and left null unless the owner currently has a detail, so a
        // callback can receive null.
        CartItemId CartItemId = null;
        // 0 dispatches to the delete callback, any other value to the edit callback
        switch (this.position) {
            case 0:
                final CustomerDetailView deleteOwner = this.owner;
                Intrinsics.checkNotNullParameter(deleteOwner, "this$0");
                final Function1 it = deleteOwner.getOnDeleteClickCallback();
                // With no callback set the click does nothing; the detail is read only after a
                // callback is found.
                if (it != null) {
                    final CustomerDetailView.CustomerDetail customerDetail = deleteOwner.getCustomerDetail();
                    if (customerDetail != null) {
                        final long id = customerDetail.id;
                        final CartItemId cartItemId = new CartItemId(id);
                        CartItemId = cartItemId;
                    }
                    it.invoke(CartItemId);
                }
                break;
            // Any position other than 0 lands here, for example 1 or -1.
            default:
                final CustomerDetailView editOwner = this.owner;
                Intrinsics.checkNotNullParameter(editOwner, "this$0");
                final Function1 it2 = editOwner.getOnEditClickCallback();
                if (it2 != null) {
                    final CustomerDetailView.CustomerDetail customerDetail2 = editOwner.getCustomerDetail();
                    if (customerDetail2 != null) {
                        final long id2 = customerDetail2.id;
                        final CartItemId cartItemId2 = new CartItemId(id2);
                        CartItemId = cartItemId2;
                    }
                    it2.invoke(CartItemId);
                }
        }
    }
}
