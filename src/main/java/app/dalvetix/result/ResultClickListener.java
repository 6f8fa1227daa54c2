/*
 * Handles a click for DalveTixResultFragment, chosen by mode: 0 runs a ShareOrderReceiptAction,
 * and any other value opens the order-detail deep link.
 */
package app.dalvetix.result;

import android.view.View;

import me.jallavo.bases.FID;
import me.jallavo.dalvetix.ui.result.DalveTixResultFragment;

public final class ResultClickListener implements View.OnClickListener {

  public final DalveTixResultFragment fragment;
  public final int mode;

  public ResultClickListener(DalveTixResultFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        this.fragment.runAction(new ShareOrderReceiptAction(this.fragment));
        break;

      default:
        // The order id from the nav args is wrapped in FID, and its string form is passed to the
        // deep link.
        this.fragment
            .getInternalDeepLink()
            .openOrderDetail(new FID(this.fragment.getNavArgs().getOrderId()).toString());
        break;
    }
  }
}
