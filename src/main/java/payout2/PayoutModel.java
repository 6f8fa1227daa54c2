package payout2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import ec.p_2;

import java.util.Objects;

import shop.model.Payout;

import me.jallavo.bases.FID;

import oc.l_2;

/**
 * Holds the values for one PayoutView and copies them onto the view when it is bound.
 */
public class PayoutModel extends u_2 implements c0_2, PayoutModelBuilder {

    public Payout payout = null;

    public boolean receiptLoading = false;

    public l_2<? super FID, p_2> onCellClickCallback = null;

    public l_2<? super FID, p_2> onPayoutReceiptCallback = null;

    @Override
    public void v(Object o) {
        PayoutView payoutView = (PayoutView) o;
        // Clears the callbacks so a recycled view no longer calls into this model.
        payoutView.setOnCellClickCallback(null);
        payoutView.setOnPayoutReceiptCallback(null);
    }

    public PayoutModelBuilder id(CharSequence sequence) {
        m(sequence);
        return this;
    }

    public PayoutModelBuilder setOnCellClickCallback(l_2 function1) {
        p();
        this.onCellClickCallback = function1;
        return this;
    }

    public PayoutModelBuilder setOnPayoutReceiptCallback(l_2 function1) {
        p();
        this.onPayoutReceiptCallback = function1;
        return this;
    }

    public PayoutModelBuilder setPayout(Payout payout) {
        p();
        this.payout = payout;
        return this;
    }

    public PayoutModelBuilder setReceiptLoading(boolean z) {
        p();
        this.receiptLoading = z;
        return this;
    }

    @Override
    public void a(Object obj, int i) {
        w("The model was changed during the bind call.", i);
    }

    @Override
    public void b(z_2 holder, Object obj, int i) {
        w("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void c(com.airbnb.epoxy.p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(Object o) {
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
        // Callbacks are compared only by whether they are set. Replacing one callback with another
        // does not make two models unequal.
        if (((this.onCellClickCallback == null ? 1 : 0) ^ (payoutModel.onCellClickCallback == null ? 1 : 0)) != 0) {
            return false;
        }
        return ((this.onPayoutReceiptCallback == null ? 1 : 0) ^ (payoutModel.onPayoutReceiptCallback == null ? 1 : 0)) == 0;
    }

    @Override
    public void f(Object o, u_2 previousModel) {
        PayoutView payoutView = (PayoutView) o;
        // A view coming from some other model type gets every value set.
        if (!(previousModel instanceof PayoutModel)) {
            payoutView.setPayout(this.payout);
            payoutView.setOnCellClickCallback(this.onCellClickCallback);
            payoutView.setReceiptLoading(this.receiptLoading);
            payoutView.setOnPayoutReceiptCallback(this.onPayoutReceiptCallback);
            return;
        }
        PayoutModel payoutModel = (PayoutModel) previousModel;
        Payout payout = this.payout;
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
        // Same presence test as for the cell callback, with the ternary written the other way
        // round.
        if (((this.onPayoutReceiptCallback == null ? 1 : 0) ^ (payoutModel.onPayoutReceiptCallback != null ? 0 : 1)) != 0) {
            payoutView.setOnPayoutReceiptCallback(this.onPayoutReceiptCallback);
        }
    }

    @Override
    public View h(ViewGroup viewGroup) {
        // The view is built in code, which is why i() throws and no layout resource is used.
        LinearLayout layout = new PayoutView(viewGroup.getContext());
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        Payout payout = this.payout;
        // The callbacks add only a bit for being set or not, which matches equals.
        return ((((((((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (payout != null ? payout.hashCode() : 0)) * 31) + (this.receiptLoading ? 1 : 0)) * 31) + (this.onCellClickCallback != null ? 1 : 0)) * 31) + (this.onPayoutReceiptCallback == null ? 0 : 1);
    }

    @Override
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public int j(int i, int j, int k) {
        return i;
    }

    @Override
    public u_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public void t(int i, Object o) {
    }

    @Override
    public void s(float f, float f2, int i, int i2, Object o) {
    }

    @Override
    public String toString() {
        // The callbacks are left out of this text.
        return StringBuilderFactory.create("JallavoResellerPayoutModel_{payout_Payout=").append(this.payout)
                .append(", receiptLoading_Boolean=").append(this.receiptLoading).append("}")
                .append(super.toString()).toString();
    }
}
