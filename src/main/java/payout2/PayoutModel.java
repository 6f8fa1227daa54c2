/*
 * Describes one payout row for an Epoxy list. Setters record a payout, a receipt-loading flag and
 * two click callbacks, and bind pushes them onto a PayoutView built in code. Equality and hashing
 * see callbacks only as set or unset. The diffing bind therefore rewrites the payout and flag when
 * they differ, but rewrites a callback only when its presence changes. unbind clears both
 * callbacks.
 */
package payout2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.Unit;

import java.util.Objects;

import shop.model.Payout;

import me.jallavo.bases.FID;

import kotlin.jvm.functions.Function1;

public class PayoutModel extends EpoxyModel implements GeneratedModel, PayoutModelBuilder {

    public Payout payout = null;

    public boolean receiptLoading = false;

    /**
     * Called with an FID. Only null versus non-null takes part in equals, hashCode and diffing.
     */
    public Function1<? super FID, Unit> onCellClickCallback = null;

    public Function1<? super FID, Unit> onPayoutReceiptCallback = null;

    @Override
    public void unbind(Object o) {
        PayoutView payoutView = (PayoutView) o;
        // Clearing both handlers stops a recycled view from firing this row's callbacks.
        payoutView.setOnCellClickCallback(null);
        payoutView.setOnPayoutReceiptCallback(null);
    }

    public PayoutModel id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    public PayoutModelBuilder setOnCellClickCallback(Function1 function1) {
        // Epoxy's onMutation runs before every field change, so a change made after the model was
        // added to a controller is caught.
        onMutation();
        this.onCellClickCallback = function1;
        return this;
    }

    public PayoutModelBuilder setOnPayoutReceiptCallback(Function1 function1) {
        onMutation();
        this.onPayoutReceiptCallback = function1;
        return this;
    }

    public PayoutModelBuilder setPayout(Payout payout) {
        onMutation();
        this.payout = payout;
        return this;
    }

    public PayoutModelBuilder setReceiptLoading(boolean z) {
        onMutation();
        this.receiptLoading = z;
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        // Runs after binding, so a setter called during bind is reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for Epoxy's debug checks, which later compare the model's state
        // against its state when added.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object o) {
        PayoutView payoutView = (PayoutView) o;
        payoutView.setPayout(this.payout);
        payoutView.setOnCellClickCallback(this.onCellClickCallback);
        payoutView.setReceiptLoading(this.receiptLoading);
        payoutView.setOnPayoutReceiptCallback(this.onPayoutReceiptCallback);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PayoutModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PayoutModel payoutModel = (PayoutModel) obj;
        Objects.requireNonNull(payoutModel);
        Payout payout = this.payout;
        if (payout == null ? payoutModel.payout != null : !payout.equals(payoutModel.payout)) {
            return false;
        }
        if (this.receiptLoading != payoutModel.receiptLoading) {
            return false;
        }
        // The XOR of the two null flags is 1 only when exactly one callback is null. Two different
        // non-null lambdas therefore count as equal.
        if (((this.onCellClickCallback == null ? 1 : 0) ^ (payoutModel.onCellClickCallback == null ? 1 : 0)) != 0) {
            return false;
        }
        return ((this.onPayoutReceiptCallback == null ? 1 : 0) ^ (payoutModel.onPayoutReceiptCallback == null ? 1 : 0)) == 0;
    }

    @Override
    public void bind(Object o, EpoxyModel previousModel) {
        PayoutView payoutView = (PayoutView) o;
        // Without a previous PayoutModel to diff against, every property is set, the same as in
        // bind(Object).
        if (!(previousModel instanceof PayoutModel)) {
            payoutView.setPayout(this.payout);
            payoutView.setOnCellClickCallback(this.onCellClickCallback);
            payoutView.setReceiptLoading(this.receiptLoading);
            payoutView.setOnPayoutReceiptCallback(this.onPayoutReceiptCallback);
            return;
        }
        PayoutModel payoutModel = (PayoutModel) previousModel;
        Payout payout = this.payout;
        // Example: old payout A and new payout equal to A skips setPayout; old null and new A
        // calls it.
        if (payout == null ? payoutModel.payout != null : !payout.equals(payoutModel.payout)) {
            payoutView.setPayout(payout);
        }
        // Callbacks are only rebound when their presence changes.
        if (((this.onCellClickCallback == null ? 1 : 0) ^ (payoutModel.onCellClickCallback == null ? 1 : 0)) != 0) {
            payoutView.setOnCellClickCallback(this.onCellClickCallback);
        }
        boolean z = this.receiptLoading;
        if (z != payoutModel.receiptLoading) {
            payoutView.setReceiptLoading(z);
        }
        // This is the same presence test written the other way round, since (... != null ? 0 : 1)
        // gives 1 for null. A new non-null callback that replaces an old non-null one is not
        // passed to the view.
        if (((this.onPayoutReceiptCallback == null ? 1 : 0) ^ (payoutModel.onPayoutReceiptCallback != null ? 0 : 1)) != 0) {
            payoutView.setOnPayoutReceiptCallback(this.onPayoutReceiptCallback);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The view is created in code instead of inflated. It fills the parent's width and wraps
        // its content's height.
        LinearLayout layout = new PayoutView(viewGroup.getContext());
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        Payout payout = this.payout;
        // Folds super's hash with the payout hash, the loading flag and the two callback-presence
        // flags, multiplying by 31 at each step. These are the same fields equals compares.
        return ((((((((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (payout != null ? payout.hashCode() : 0)) * 31) + (this.receiptLoading ? 1 : 0)) * 31) + (this.onCellClickCallback != null ? 1 : 0)) * 31) + (this.onPayoutReceiptCallback == null ? 0 : 1);
    }

    @Override
    public int getDefaultLayout() {
        // buildView makes the view in code, so there is no layout resource and asking for one
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int i, int j, int k) {
        // Epoxy passes the total span count first, so returning it makes the row span the full
        // width.
        return i;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object o) {
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object o) {
    }

    @Override
    public String toString() {
        // Only the payout and the loading flag appear here; the callbacks are left out.
        return StringBuilderFactory.create("JallavoResellerPayoutModel_{payout_Payout=").append(this.payout)
                .append(", receiptLoading_Boolean=").append(this.receiptLoading).append("}")
                .append(super.toString()).toString();
    }
}
