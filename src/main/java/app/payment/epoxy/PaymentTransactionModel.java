package app.payment.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import java.util.Objects;

import shop.model.PaymentTransaction;

// Epoxy model that shows a PaymentTransaction in a PaymentTransactionView.
public class PaymentTransactionModel extends u_2 implements c0_2, PaymentTransactionModelBuilder {
    /**
     * May be null. equals, hashCode and the diff bind in f all treat two nulls as equal.
     */
    public PaymentTransaction transaction = null;

    @Override
    public void a(Object object, int i) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
        w("The model was changed during the bind call.", i);
    }

    @Override
    public void b(z_2 holder, Object object, int i) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
        w("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(Object object) {
        ((PaymentTransactionView) object).setTransaction(this.transaction);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentTransactionModel)) {
            return false;
        }
        // super.equals compares the inherited state. This method then adds a null-safe comparison
        // of transaction.
        if (!super.equals(obj)) {
            return false;
        }
        PaymentTransactionModel paymentTransactionModel = (PaymentTransactionModel) obj;
        Objects.requireNonNull(paymentTransactionModel);
        PaymentTransaction paymentTransaction = this.transaction;
        PaymentTransaction otherTransaction = paymentTransactionModel.transaction;
        if (paymentTransaction != null) {
            if (!paymentTransaction.equals(otherTransaction)) {
                return false;
            }
        } else if (otherTransaction != null) {
            return false;
        }
        return true;
    }

    @Override
    public void f(Object object, u_2 previousModel) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
        // A previous model of another type gives nothing to compare, so the transaction is always
        // set.
        if (!(previousModel instanceof PaymentTransactionModel)) {
            paymentTransactionView.setTransaction(this.transaction);
            return;
        }
        PaymentTransactionModel paymentTransactionModel = (PaymentTransactionModel) previousModel;
        PaymentTransaction paymentTransaction = this.transaction;
        PaymentTransaction otherTransaction = paymentTransactionModel.transaction;
        // Skips setTransaction when the old and new transactions are equal or both null, so
        // unchanged data is not rebound.
        if (paymentTransaction != null) {
            if (paymentTransaction.equals(otherTransaction)) {
                return;
            }
        } else if (otherTransaction == null) {
            return;
        }
        paymentTransactionView.setTransaction(this.transaction);
    }

    @Override
    public View h(ViewGroup viewGroup) {
        PaymentTransactionView paymentTransactionView = new PaymentTransactionView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        paymentTransactionView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return paymentTransactionView;
    }

    @Override
    public int hashCode() {
        // Each step adds 0, so this equals super.hashCode() times 31^5 with int overflow. For
        // example, 1 gives 28629151, plus the transaction's hash (0 when null).
        int hashCode = (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        PaymentTransaction paymentTransaction = this.transaction;
        return hashCode + (paymentTransaction != null ? paymentTransaction.hashCode() : 0);
    }

    @Override
    public int i() {
        // The view is built in code by h(), so there is no layout resource id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public u_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public void t(int i, Object object) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
    }

    @Override
    public void s(float f, float f2, int i, int i2, Object object) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
    }

    @Override
    public void v(Object object) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
    }

    @Override
    public String toString() {
        return "JallavoPaymentModel_{transaction_PaymentTransaction=" + this.transaction + "}" + super.toString();
    }

    public PaymentTransactionModelBuilder key(CharSequence charSequence) {
        m(charSequence);
        return this;
    }

    /**
     * Returns this, so builder calls can be chained.
     */
    public PaymentTransactionModelBuilder setTransaction(PaymentTransaction paymentTransaction) {
        p();
        this.transaction = paymentTransaction;
        return this;
    }

    @Override
    public int j(int i, int i2, int i3) {
        return i;
    }

    @Override
    public int k() {
        return 0;
    }
}
