/*
 * Passes a click on a payout row to the owning view's receipt callback, together with the payout's
 * id. If no callback is set, the click is ignored.
 */
package payout2;

import android.view.View;

import kotlin.Unit;

import shop.model.Payout;

import me.jallavo.bases.FID;

import kotlin.jvm.functions.Function1;

public final class PayoutReceiptClickListener implements View.OnClickListener {
    public final int variant;
    public final Payout payout;
    public final PayoutView payoutView;

    public PayoutReceiptClickListener(PayoutView payoutView, Payout payout, int i) {
        this.variant = i;
        this.payoutView = payoutView;
        this.payout = payout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // The callback is read from the view at click time, so a callback set or cleared
                // by a later bind takes effect.
                Function1<FID, Unit> onPayoutReceiptCallback = this.payoutView.getOnPayoutReceiptCallback();
                if (onPayoutReceiptCallback != null) {
                    onPayoutReceiptCallback.invoke(this.payout.getId());
                }
                return;
            }
            // Every variant other than 0 behaves exactly like variant 0.
            default: {
                Function1<FID, Unit> onPayoutReceiptCallback = this.payoutView.getOnPayoutReceiptCallback();
                if (onPayoutReceiptCallback != null) {
                    onPayoutReceiptCallback.invoke(this.payout.getId());
                }
                return;
            }
        }
    }
}
