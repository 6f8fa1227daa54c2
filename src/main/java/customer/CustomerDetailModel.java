/*
 * Epoxy model for one CustomerDetailView row in a list, holding a customer detail and optional
 * delete and edit callbacks. Builder setters record values, buildView creates the view in code,
 * and the bind overloads push the values onto that view. unbind clears the callbacks. equals and
 * hashCode feed Epoxy's diffing, so they decide when a row is treated as changed and bound again.
 */
package customer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.ULong;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public  class CustomerDetailModel
        extends EpoxyModel
        implements GeneratedModel, CustomerDetailModelBuilder {
    public CustomerDetailView.CustomerDetail customerDetail = null;
    public Function1<? super ULong, Unit> onDeleteClickCallback = null;
    public Function1<? super ULong, Unit> onEditClickCallback = null;

    /**
     * Like the other setters, onMutation runs before the field changes, so Epoxy can reject a
     * change made after the model was added to a controller.
     */
    public CustomerDetailModelBuilder setOnEditClickCallback(Function1 onEditClickCallback)
    {
        onMutation();
        this.onEditClickCallback = onEditClickCallback;
        return this;
    }

    /**
     * Runs after binding and fails if the model changed during the bind call.
     */
    @Override
    public void handlePostBind(Object object, int position)  {
        CustomerDetailView view = (CustomerDetailView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding and fails if the model changed after being added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object object, int position) {
        CustomerDetailView view = (CustomerDetailView) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // Views are created in code, so no layout resource exists.
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        CustomerDetailView view = (CustomerDetailView) object;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        CustomerDetailView view = (CustomerDetailView) object;
    }

    @Override
    public String toString() {
        return "JallavoCustomerDetailModel_{" +
                "customerDetail_CustomerDetail=" + customerDetail +
                "}" +
                super.toString();
    }

    @Override
    public void bind(Object object) {
        CustomerDetailView view = (CustomerDetailView) object;
        view.setOnEditClickCallback(this.onEditClickCallback);
        view.setCustomerDetail(this.customerDetail);
        view.setOnDeleteClickCallback(this.onDeleteClickCallback);
    }

    // Only pushes the values that differ from the previously bound model.
    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        CustomerDetailView view = (CustomerDetailView) object;
        // A previous model of another type gives nothing to compare, so every value is pushed.
        if (!(previousModel instanceof CustomerDetailModel)) {
            view.setOnEditClickCallback(this.onEditClickCallback);
            view.setCustomerDetail(this.customerDetail);
            view.setOnDeleteClickCallback(this.onDeleteClickCallback);
            return;
        }
        CustomerDetailModel that = (CustomerDetailModel)previousModel;
        // Callbacks are compared only by nullness, so replacing one non-null callback with another
        // is not pushed to the view here.
        if ((this.onEditClickCallback == null ? 1 : 0) != (that.onEditClickCallback == null ? 1 : 0)) {
            view.setOnEditClickCallback(this.onEditClickCallback);
        }
        // The detail is compared with equals, null-aware: null against null is equal, and null
        // against a value is a change.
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
    public int getViewType() {
        return 0;
    }

    @Override
    public void unbind(Object object) {
        CustomerDetailView view = (CustomerDetailView) object;
        view.setOnDeleteClickCallback(null);
        view.setOnEditClickCallback(null);
    }

    @Override
    public EpoxyModel id(long id)
    {
        super.id(id);
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        LinearLayout view = new CustomerDetailView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height: full width, as tall as the
        // content.
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(-1, -2)
        );
        return view;
    }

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
        // As in bind, the callbacks count only by nullness, so two models that differ only in
        // non-null lambdas are equal.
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
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Mirrors equals: the detail's own hash plus 1 or 0 for each callback, so equal models
        // always hash alike.
        result = 31 * result + ((this.customerDetail != null )  ? customerDetail.hashCode() : 0);
        result = 31 * result + ((this.onDeleteClickCallback != null ) ? 1 : 0);
        result = 31 * result + ((this.onEditClickCallback != null) ? 1 : 0);
        return result;
    }

    public CustomerDetailModelBuilder setKey(CharSequence key)
    {
        // Uses the key as the Epoxy id, through the CharSequence overload of id.
        id(key);
        return this; }

    public CustomerDetailModelBuilder setCustomerDetail(CustomerDetailView.CustomerDetail customerDetail)
    {
        onMutation();
        this.customerDetail = customerDetail;
        return this;
    }

    public CustomerDetailModelBuilder setOnDeleteClickCallback(Function1 onDeleteClickCallback)
    {
        onMutation();
        this.onDeleteClickCallback = onDeleteClickCallback;
        return this;
    }
}
