/*
 * Carries one reseller discount and its delete handler from an Epoxy controller to a
 * DiscountItemView. withDiscount and withOnDeleteClickCallback fill the two fields before addTo.
 * Binding then copies them into the view: in full on a first bind, or only the changed ones when
 * rebinding over an earlier model of this class. unbind detaches the handler. equals and hashCode
 * look at the discount's value but only at whether the handler is null, so Epoxy's diffing treats
 * models with different non-null handlers as equal.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model that builds a DiscountItemView in code and pushes the discount and delete
 * callback into it. getSpanSize makes it span the full row.
 */
public class ResellerDiscountModel_ extends EpoxyModel implements GeneratedModel, ResellerDiscountModelBuilder {
    public DiscountItemView.ResellerDiscount discount = null;
    public Function1<? super kotlin.ULong, Unit> onDeleteClickCallback = null;

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
        DiscountItemView view = (DiscountItemView) object;
        view.setDiscount(discount);
        view.setOnDeleteClickCallback(onDeleteClickCallback);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResellerDiscountModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ResellerDiscountModel_ that = (ResellerDiscountModel_) o;
        DiscountItemView.ResellerDiscount discount = this.discount;
        if (discount != null ? !discount.equals(that.discount) : that.discount != null) {
            return false;
        }
        return (onDeleteClickCallback == null) == (that.onDeleteClickCallback == null);
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        DiscountItemView view = (DiscountItemView) object;
        if (!(previousModel instanceof ResellerDiscountModel_)) {
            view.setDiscount(this.discount);
            view.setOnDeleteClickCallback(this.onDeleteClickCallback);
        } else {
            ResellerDiscountModel_ that = (ResellerDiscountModel_) previousModel;
            DiscountItemView.ResellerDiscount discount = this.discount;
            // The discount is compared with its own equals, so an equal but distinct instance does
            // not re-set the view; null and null also count as unchanged.
            if (discount != null ? !discount.equals(that.discount) : that.discount != null) {
                view.setDiscount(this.discount);
            }
            Function1<? super kotlin.ULong, Unit> onDeleteClickCallback = this.onDeleteClickCallback;
            // Only a switch between null and non-null reaches the view here, matching how equals
            // treats the handler.
            if ((onDeleteClickCallback == null) != (that.onDeleteClickCallback == null)) {
                view.setOnDeleteClickCallback(onDeleteClickCallback);
            }
        }
    }

    @Override
    public View buildView(ViewGroup group) {
        LinearLayout layout = new DiscountItemView(group.getContext());
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return layout;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        DiscountItemView.ResellerDiscount discount = this.discount;
        // The handler adds only 1 or 0, matching equals. With a super hash of 2, a discount hash
        // of 3 and a handler set, the value is (2 * 28629151 + 3) * 31 + 1 = 57258305 * 31 + 1 =
        // 1775007456.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (discount != null ? discount.hashCode() : 0)) * 31
                + (onDeleteClickCallback != null ? 1 : 0);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoResellerDiscountModel_{discount_ResellerDiscount=").append(discount).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public void unbind(Object object) {
        ((DiscountItemView) object).setOnDeleteClickCallback(null);
    }

    public ResellerDiscountModel_ withDiscount(DiscountItemView.ResellerDiscount discount) {
        // Must run before the assignment so Epoxy can refuse the change once the model has been
        // added.
        onMutation();
        this.discount = discount;
        return this;
    }

    public ResellerDiscountModel_ withId(CharSequence id) {
        id(id);
        return this;
    }

    public ResellerDiscountModel_ withOnDeleteClickCallback(Function1<? super kotlin.ULong, Unit> onDeleteClickCallback) {
        onMutation();
        this.onDeleteClickCallback = onDeleteClickCallback;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
