/*
 * Shows a single title string in an OrderTitleView as an Epoxy model. The title is kept as
 * StringAttributeData and turned into text with the view's Context only at bind time. bind with a
 * previous model re-sets the title only when the title data differs. equals and hashCode are based
 * on that same title data. The setter reports the change through onMutation, and the pre- and
 * post-bind hooks check that nothing changed after the model was added.
 */
package app.order.epoxy;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.Objects;

public class ShipmentTitleModel extends EpoxyModel<OrderTitleView> implements GeneratedModel<OrderTitleView>, ShipmentTitleModelBuilder {
    /**
     * Holds the title. setTitle updates its value in place rather than replacing the object.
     */
    public StringAttributeData title;

    public ShipmentTitleModel() {
        // Created with a null value, so the field itself is never null unless it is reassigned
        // from outside.
        this.title = new StringAttributeData(null);
    }

    @Override
    public void handlePostBind(OrderTitleView orderTitleView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, OrderTitleView orderTitleView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(OrderTitleView orderTitleView) {
        OrderTitleView orderTitleView2 = orderTitleView;
        StringAttributeData titleData = this.title;
        // The returned Context is discarded, and the next line fetches it again for the
        // conversion.
        orderTitleView2.getContext();
        // StringAttributeData resolves its value against the Context, then the resulting text is
        // given to the view.
        orderTitleView2.setTitle(titleData.toString(orderTitleView2.getContext()));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShipmentTitleModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShipmentTitleModel shipmentTitleModel = (ShipmentTitleModel) obj;
        Objects.requireNonNull(shipmentTitleModel);
        StringAttributeData titleData = this.title;
        StringAttributeData otherTitleData = shipmentTitleModel.title;
        // Titles are compared by the StringAttributeData equals. The null branches apply only if
        // the field was set to null from outside.
        if (titleData != null ? !titleData.equals(otherTitleData) : otherTitleData != null) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(OrderTitleView orderTitleView, EpoxyModel previousModel) {
        OrderTitleView orderTitleView2 = orderTitleView;
        // Without a previous ShipmentTitleModel there is nothing to compare, so the title is
        // always set.
        if (!(previousModel instanceof ShipmentTitleModel)) {
            StringAttributeData titleData = this.title;
            orderTitleView2.getContext();
            orderTitleView2.setTitle(titleData.toString(orderTitleView2.getContext()));
            return;
        }
        ShipmentTitleModel shipmentTitleModel = (ShipmentTitleModel) previousModel;
        StringAttributeData titleData = this.title;
        StringAttributeData previousTitleData = shipmentTitleModel.title;
        // Equal title data, or both null, means the view already shows this text and the call is
        // skipped.
        if (titleData != null ? titleData.equals(previousTitleData) : previousTitleData == null) {
            return;
        }
        StringAttributeData currentTitleData = this.title;
        orderTitleView2.getContext();
        orderTitleView2.setTitle(currentTitleData.toString(orderTitleView2.getContext()));
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        OrderTitleView orderTitleView = new OrderTitleView(viewGroup.getContext());
        // Full width (-1, MATCH_PARENT) and wrap-content height (-2).
        orderTitleView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderTitleView;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        StringAttributeData titleData = this.title;
        // The constant 0 terms keep the shape of the 31-multiplier chain. Only the parent hash and
        // the title hash vary.
        return ((((hashCode * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (titleData != null ? titleData.hashCode() : 0);
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The title spans every column of a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentHeight, float percentWidth, int height, int width, OrderTitleView orderTitleView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderTitleView orderTitleView) {
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("JallavoShipmentTitleModel_{title_StringAttributeData=");
        builder.append(this.title);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public void unbind(OrderTitleView orderTitleView) {
    }

    public ShipmentTitleModelBuilder setKey(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    public ShipmentTitleModelBuilder setTitle(CharSequence charSequence) {
        // Called before setValue so a change to an already-added model is reported first.
        onMutation();
        // Changes the existing StringAttributeData object, so this model's equals and hashCode
        // change with it.
        this.title.setValue(charSequence);
        return this;
    }
}
