package customer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import common.CartItemId;
import common.Unit;

import functions.Function1;

import java.util.Objects;

/**
 * Epoxy model that binds a CustomerDetail and two click callbacks to a CustomerDetailView.
 * Callbacks count only by presence in equality, hashing and diff binding, so replacing one
 * non-null callback with another is not pushed by diff binding.
 */
public  class CustomerDetailModel
        extends u_2
        implements c0_2, CustomerDetailModelBuilder {
    public CustomerDetailView.CustomerDetail customerDetail = null;
    public Function1<? super CartItemId, Unit> onDeleteClickCallback = null;
    public Function1<? super CartItemId, Unit> onEditClickCallback = null;

    /**
     * Returns this, so builder calls can be chained.
     */
    public CustomerDetailModelBuilder setOnEditClickCallback(Function1 onEditClickCallback)
    {
        p();
        this.onEditClickCallback = onEditClickCallback;
        return this;
    }

    @Override
    public void a(Object object, int position)  {
        CustomerDetailView view = (CustomerDetailView) object;
        super.w("The model was changed during the bind call.", position);
    }

    @Override
    public void b(z_2 controller, Object object, int position) {
        CustomerDetailView view = (CustomerDetailView) object;
        super.w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void c(com.airbnb.epoxy.p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    // Views are created in code, so no layout resource exists.
    @Override
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int j(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    public void s(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        CustomerDetailView view = (CustomerDetailView) object;
    }

    @Override
    public void t(int visibilityState, Object object) {
        CustomerDetailView view = (CustomerDetailView) object;
    }

    @Override
    public String toString() {
        return "JallavoCustomerDetailModel_{" +
                "customerDetail_CustomerDetail=" + customerDetail +
                "}" +
                super.toString();
    }

    /**
     * Full bind: pushes all three fields, nulls included, whatever the view held before.
     */
    @Override
    public void e(Object object) {
        CustomerDetailView view = (CustomerDetailView) object;
        view.setOnEditClickCallback(this.onEditClickCallback);
        view.setCustomerDetail(this.customerDetail);
        view.setOnDeleteClickCallback(this.onDeleteClickCallback);
    }

    // Only pushes the values that differ from the previously bound model.
    @Override
    public void f(Object object, u_2 previousModel) {
        CustomerDetailView view = (CustomerDetailView) object;
        // With no previous model of this type to compare against, every field is pushed.
        if (!(previousModel instanceof CustomerDetailModel)) {
            view.setOnEditClickCallback(this.onEditClickCallback);
            view.setCustomerDetail(this.customerDetail);
            view.setOnDeleteClickCallback(this.onDeleteClickCallback);
            return;
        }
        CustomerDetailModel that = (CustomerDetailModel)previousModel;
        // Compares only whether each callback is set, so a changed non-null callback is not sent
        // again here.
        if ((this.onEditClickCallback == null ? 1 : 0) != (that.onEditClickCallback == null ? 1 : 0)) {
            view.setOnEditClickCallback(this.onEditClickCallback);
        }
        // Null-safe comparison: pushes the detail when exactly one side is null, or when both are
        // set and equals says they differ.
        if ((this.customerDetail != null)
                ? !this.customerDetail.equals(that.customerDetail)
                : that.customerDetail
                        != null) {
            view.setCustomerDetail(this.customerDetail);
        }
        if ((this.onDeleteClickCallback == null ? 1 : 0) != (that.onDeleteClickCallback == null ? 1 : 0)) {
            view.setOnDeleteClickCallback(this.onDeleteClickCallback);
        }
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public void v(Object object) {
        // Clears both callbacks and leaves the detail on the view.
        CustomerDetailView view = (CustomerDetailView) object;
        view.setOnDeleteClickCallback(null);
        view.setOnEditClickCallback(null);
    }

    @Override
    public u_2 l(long id)
    {
        super.l(id);
        return this;
    }

    @Override
    public View h(ViewGroup parent) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the full parent width and
        // sizes its height to its content.
        LinearLayout view = new CustomerDetailView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(-1, -2)
        );
        return view;
    }

    /**
     * Agrees with hashCode: the detail is compared by equals, callbacks only by null-ness. Two
     * models with different non-null callbacks are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CustomerDetailModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        CustomerDetailModel that = (CustomerDetailModel)other;
        Objects.requireNonNull(that);
        if ((this.customerDetail != null)
                 ? !this.customerDetail.equals(that.customerDetail)
                : that.customerDetail
                        != null) {
            return false;
        }
        if ((this.onDeleteClickCallback == null ? 1 : 0)
                != (that.onDeleteClickCallback
                        == null ? 1 : 0)) {
            return false;
        }
        if ((this.onEditClickCallback == null ? 1 : 0)
                != (that.onEditClickCallback
                        == null ? 1 : 0)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each constant zero term still multiplies the result by 31, so removing these lines
        // changes every hash value.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((this.customerDetail != null )  ? customerDetail.hashCode() : 0);
        // Callbacks add 1 or 0 by presence, in line with equals.
        result = 31 * result + ((this.onDeleteClickCallback != null ) ? 1 : 0);
        result = 31 * result + ((this.onEditClickCallback != null) ? 1 : 0);
        return result;
    }

    public CustomerDetailModelBuilder setKey(CharSequence key)
    {
        m(key);
        return this; }

    public CustomerDetailModelBuilder setCustomerDetail(CustomerDetailView.CustomerDetail customerDetail)
    {
        p();
        this.customerDetail = customerDetail;
        return this;
    }

    public CustomerDetailModelBuilder setOnDeleteClickCallback(Function1 onDeleteClickCallback)
    {
        p();
        this.onDeleteClickCallback = onDeleteClickCallback;
        return this;
    }
}
