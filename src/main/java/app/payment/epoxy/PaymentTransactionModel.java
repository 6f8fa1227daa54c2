/*
 * Epoxy model that builds a PaymentTransactionView in code and pushes its one property,
 * transaction, into the view on bind. equals and hashCode cover transaction, so Epoxy's diffing
 * rebinds a row only when the transaction changes. The bind overload that gets a previous model
 * skips the setter when the value is equal. setTransaction records a mutation, and the pre- and
 * post-bind hooks check that nothing changed the model after it was added.
 */
package app.payment.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.Objects;

import shop.model.PaymentTransaction;

// Epoxy model that shows a PaymentTransaction in a PaymentTransactionView.
public class PaymentTransactionModel extends EpoxyModel implements GeneratedModel, PaymentTransactionModelBuilder {
    public PaymentTransaction transaction = null;

    @Override
    public void handlePostBind(Object object, int i) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
        // Fails if the model was changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int i) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
        // Catches a change made between addTo and binding; i is the position reported in the
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time so the bind hooks can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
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

    /**
     * Partial rebind: when the previous model for this row held an equal transaction, or both were
     * null, the view is left alone; a previous model of another type forces a full set.
     */
    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
        if (!(previousModel instanceof PaymentTransactionModel)) {
            paymentTransactionView.setTransaction(this.transaction);
            return;
        }
        PaymentTransactionModel paymentTransactionModel = (PaymentTransactionModel) previousModel;
        PaymentTransaction paymentTransaction = this.transaction;
        PaymentTransaction otherTransaction = paymentTransactionModel.transaction;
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
    public View buildView(ViewGroup viewGroup) {
        PaymentTransactionView paymentTransactionView = new PaymentTransactionView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the full parent width and
        // its height comes from its content.
        paymentTransactionView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return paymentTransactionView;
    }

    @Override
    public int hashCode() {
        // The zero terms add nothing but still multiply by 31 five times, so the result is
        // super.hashCode() × 31^5 (overflow wraps) plus the transaction's hash, or plus 0 when
        // transaction is null.
        int hashCode = (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        PaymentTransaction paymentTransaction = this.transaction;
        return hashCode + (paymentTransaction != null ? paymentTransaction.hashCode() : 0);
    }

    @Override
    public int getDefaultLayout() {
        // There is no layout resource because buildView creates the view in code, so this always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object object) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object object) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
    }

    @Override
    public void unbind(Object object) {
        PaymentTransactionView paymentTransactionView = (PaymentTransactionView) object;
    }

    @Override
    public String toString() {
        return "JallavoPaymentModel_{transaction_PaymentTransaction=" + this.transaction + "}" + super.toString();
    }

    /**
     * Sets the Epoxy id from a CharSequence and returns the builder for chaining.
     */
    public PaymentTransactionModelBuilder key(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public PaymentTransactionModelBuilder setTransaction(PaymentTransaction paymentTransaction) {
        // onMutation runs before the write so that Epoxy can detect a change to a model already
        // added to a controller.
        onMutation();
        this.transaction = paymentTransaction;
        return this;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the total span count it receives, so the row fills the whole width; with 2 spans
        // it takes 2.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
