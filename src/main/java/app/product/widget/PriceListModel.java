/*
 * Epoxy model that binds a price list into a PriceListView built in code: the items, the selected
 * price id, the purchase type of the selected variant and a click listener. The purchase type is
 * the one required property: setSelectedVariantPriceType rejects null and marks bit 1 of
 * assignedFlags, and addTo throws if that bit is unset. bind pushes every property, the
 * two-argument bind pushes only those that differ from the previous model, and unbind detaches the
 * listener. equals and hashCode compare the listener only by whether it is null.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import app.commerce.usecase.PriceListItem;
import shop.model.PurchaseType;
import app.checkout.StringBuilderFactory;

public class PriceListModel extends EpoxyModel implements GeneratedModel, PriceListModelBuilder {
    /**
     * One bit per property in declaration order (items 0 to listener 3); only bit 1, for
     * selectedVariantPriceType, is set and checked in this code.
     */
    public final BitSet assignedFlags = new BitSet(4);
    public List<PriceListItem> items = null;
    public PurchaseType selectedVariantPriceType;
    /**
     * Defaults to 0 when never assigned; it is compared and hashed as a plain int.
     */
    public int selectedPriceId = 0;
    /**
     * Only its presence matters to equals, hashCode and the diffing bind; two different non-null
     * listeners count as the same.
     */
    public PriceListView.PriceClickListener onPriceClickListener = null;

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(Object obj, int position) {
        PriceListView priceListView = (PriceListView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        PriceListView priceListView = (PriceListView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the model is added, so a missing purchase type fails here, while the
        // controller builds its models, rather than at bind.
        if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setSelectedVariantPriceType");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object obj) {
        PriceListView priceListView = (PriceListView) obj;
        // The same order is repeated in both branches of the two-argument bind.
        priceListView.setSelectedPriceId(this.selectedPriceId);
        priceListView.setItems(this.items);
        priceListView.setSelectedVariantPriceType(this.selectedVariantPriceType);
        priceListView.setOnPriceClickListener(this.onPriceClickListener);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PriceListModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PriceListModel priceListModel = (PriceListModel) obj;
        Objects.requireNonNull(priceListModel);
        List<PriceListItem> list = this.items;
        // Null-safe: null equals only null; otherwise List.equals compares element by element.
        if (list != null ? !list.equals(priceListModel.items) : priceListModel.items != null) {
            return false;
        }
        PurchaseType purchaseType = this.selectedVariantPriceType;
        if (purchaseType != null ? !purchaseType.equals(priceListModel.selectedVariantPriceType) : priceListModel.selectedVariantPriceType != null) {
            return false;
        }
        if (this.selectedPriceId != priceListModel.selectedPriceId) {
            return false;
        }
        // Listeners are matched by null-ness alone, so replacing one lambda with another does not
        // make the models unequal.
        return (this.onPriceClickListener == null) == (priceListModel.onPriceClickListener == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(Object obj, EpoxyModel previousModel) {
        PriceListView priceListView = (PriceListView) obj;
        // Without a PriceListModel to compare against, every property is pushed, as in
        // bind(Object).
        if (!(previousModel instanceof PriceListModel)) {
            priceListView.setSelectedPriceId(this.selectedPriceId);
            priceListView.setItems(this.items);
            priceListView.setSelectedVariantPriceType(this.selectedVariantPriceType);
            priceListView.setOnPriceClickListener(this.onPriceClickListener);
            return;
        }
        PriceListModel priceListModel = (PriceListModel) previousModel;
        int priceId = this.selectedPriceId;
        // Each field below is pushed only if it differs; for example, selectedPriceId going from 3
        // to 5 with everything else unchanged calls setSelectedPriceId(5) alone.
        if (priceId != priceListModel.selectedPriceId) {
            priceListView.setSelectedPriceId(priceId);
        }
        List<PriceListItem> list = this.items;
        if (list != null ? !list.equals(priceListModel.items) : priceListModel.items != null) {
            priceListView.setItems(this.items);
        }
        PurchaseType purchaseType = this.selectedVariantPriceType;
        if (purchaseType != null ? !purchaseType.equals(priceListModel.selectedVariantPriceType) : priceListModel.selectedVariantPriceType != null) {
            priceListView.setSelectedVariantPriceType(this.selectedVariantPriceType);
        }
        PriceListView.PriceClickListener priceClickListener = this.onPriceClickListener;
        // Pushed only when the listener appears or disappears; a new non-null listener after a
        // non-null one leaves the view's current listener in place.
        if ((priceClickListener == null) != (priceListModel.onPriceClickListener == null)) {
            priceListView.setOnPriceClickListener(priceClickListener);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        FrameLayout priceListView = new PriceListView(viewGroup.getContext());
        priceListView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return priceListView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Mirrors equals: four zero terms, then items, purchase type, selected id, and 1 or 0 for
        // a listener, each folded in as h*31 + part with int overflow.
        int hashCode = super.hashCode() * 31;
        List<PriceListItem> list = this.items;
        int hashCode2 = (((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (list != null ? list.hashCode() : 0)) * 31;
        PurchaseType purchaseType = this.selectedVariantPriceType;
        return ((((hashCode2 + (purchaseType != null ? purchaseType.hashCode() : 0)) * 31) + this.selectedPriceId) * 31) + (this.onPriceClickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // There is no layout resource because buildView creates the view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("JallavoPriceListModel_{items_List=");
        builder.append(this.items);
        builder.append(", selectedVariantPriceType_VariantPriceType=");
        builder.append(this.selectedVariantPriceType);
        builder.append(", selectedPriceId_Int=");
        builder.append(this.selectedPriceId);
        builder.append(", onPriceClickListener_OnPriceClickListener=");
        builder.append(this.onPriceClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Clearing the listener on unbind stops a recycled view from keeping this model's listener.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(Object obj) {
        ((PriceListView) obj).setOnPriceClickListener(null);
    }

    /**
     * Null is rejected before any state changes; the flag is then marked, and onMutation lets
     * Epoxy reject a change to a model already added to a controller before the field is written.
     */
    public PriceListModelBuilder setSelectedVariantPriceType(PurchaseType purchaseType) {
        if (purchaseType == null) {
            throw new IllegalArgumentException("selectedVariantPriceType cannot be null");
        }
        this.assignedFlags.set(1);
        onMutation();
        this.selectedVariantPriceType = purchaseType;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        // Visibility callbacks do nothing here.
        PriceListView priceListView = (PriceListView) obj;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, Object obj) {
        PriceListView priceListView = (PriceListView) obj;
    }
}
