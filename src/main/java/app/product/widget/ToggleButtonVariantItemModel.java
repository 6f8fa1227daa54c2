/*
 * Epoxy model that drives an AttributeToggleView with one AttributeItem and a listener that
 * receives an Integer and an AttributeItem.Value. Callers set both through the builder methods
 * before addTo. addTo records the hashCode that handlePreBind and handlePostBind compare, so
 * neither field may change once the model is added. A full bind sets the listener and then the
 * item, while the diffing bind resets each only when it differs from the previous model's. unbind
 * detaches the listener so that a recycled view stops calling it.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.Objects;

import app.attributes.AttributeItem;
import app.checkout.StringBuilderFactory;

public class ToggleButtonVariantItemModel extends EpoxyModel<AttributeToggleView> implements GeneratedModel<AttributeToggleView>, ToggleButtonVariantItemModelBuilder {
    /**
     * Null by default. The view receives it as is, and equality and diffing use
     * AttributeItem.equals.
     */
    public AttributeItem attributeItem = null;
    /**
     * Counts in equals, hashCode and diffing only by whether it is null.
     */
    public kotlin.jvm.functions.Function2<? super Integer, ? super AttributeItem.Value, kotlin.Unit> onValueChangeListener = null;

    @Override // app.product.widget.ToggleButtonVariantItemModelBuilder
    public ToggleButtonVariantItemModelBuilder setOnValueChangeListener3(kotlin.jvm.functions.Function2 listener) {
        onMutation();
        this.onValueChangeListener = listener;
        return this;
    }

    @Override // app.product.widget.ToggleButtonVariantItemModelBuilder
    public ToggleButtonVariantItemModelBuilder withId(CharSequence charSequence) {
        // Derives the numeric id from the text through Epoxy's id(CharSequence).
        id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup parent) {
        AttributeToggleView attributeToggleView = new AttributeToggleView(parent.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height.
        attributeToggleView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return attributeToggleView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<AttributeToggleView> id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float visibleHeightRatio, float visibleWidthRatio, int visibleHeight, int visibleWidth, AttributeToggleView attributeToggleView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, AttributeToggleView attributeToggleView) {
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(AttributeToggleView attributeToggleView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(AttributeToggleView attributeToggleView) {
        // Only the listener is detached; the item stays on the view until the next bind.
        attributeToggleView.setOnValueChangeListener(null);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, AttributeToggleView attributeToggleView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode that is checked before and after binding.
        addWithDebugValidation(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(AttributeToggleView attributeToggleView) {
        // The listener is set before the item, the same order the diffing bind uses on its
        // fallback path.
        attributeToggleView.setOnValueChangeListener(this.onValueChangeListener);
        attributeToggleView.setAttributeItem(this.attributeItem);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(AttributeToggleView attributeToggleView, EpoxyModel<?> previousModel) {
        // A model of another type gives no baseline, so both properties are set.
        if (!(previousModel instanceof ToggleButtonVariantItemModel)) {
            attributeToggleView.setOnValueChangeListener(this.onValueChangeListener);
            attributeToggleView.setAttributeItem(this.attributeItem);
            return;
        }
        ToggleButtonVariantItemModel toggleButtonVariantItemModel = (ToggleButtonVariantItemModel) previousModel;
        // The listener is reset only when its nullness changes, so a new non-null listener that
        // replaces an old non-null one does not reach the view here.
        if ((this.onValueChangeListener == null) != (toggleButtonVariantItemModel.onValueChangeListener == null)) {
            attributeToggleView.setOnValueChangeListener(this.onValueChangeListener);
        }
        AttributeItem attributeItem = this.attributeItem;
        AttributeItem previousItem = toggleButtonVariantItemModel.attributeItem;
        // The early returns skip setting the item when it is unchanged: both items are null, or
        // they are equal by equals. Otherwise, for example when the old item is null and the new
        // one is not, control falls through to setAttributeItem.
        if (attributeItem != null) {
            if (attributeItem.equals(previousItem)) {
                return;
            }
        } else if (previousItem == null) {
            return;
        }
        attributeToggleView.setAttributeItem(this.attributeItem);
    }

    @Override // app.product.widget.ToggleButtonVariantItemModelBuilder
    public ToggleButtonVariantItemModelBuilder setAttributeItem(AttributeItem attributeItem) {
        // onMutation comes first so Epoxy can reject edits made after the model was added.
        onMutation();
        this.attributeItem = attributeItem;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Epoxy's base state is checked first, through super.equals.
        if (!(obj instanceof ToggleButtonVariantItemModel) || !super.equals(obj)) {
            return false;
        }
        ToggleButtonVariantItemModel toggleButtonVariantItemModel = (ToggleButtonVariantItemModel) obj;
        Objects.requireNonNull(toggleButtonVariantItemModel);
        AttributeItem attributeItem = this.attributeItem;
        if (attributeItem != null) {
            if (!attributeItem.equals(toggleButtonVariantItemModel.attributeItem)) {
                return false;
            }
        } else if (toggleButtonVariantItemModel.attributeItem != null) {
            return false;
        }
        // Matches hashCode, which adds 1 only for a non-null listener.
        if ((this.onValueChangeListener == null) != (toggleButtonVariantItemModel.onValueChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        int listenerHash = 0;
        // Reduces to super.hashCode() times 31^5, which is 28629151 for a base hash of 1, before
        // the item hash is added.
        int result = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        AttributeItem attributeItem = this.attributeItem;
        int withItem = (result + (attributeItem != null ? attributeItem.hashCode() : 0)) * 31;
        if (this.onValueChangeListener != null) {
            listenerHash = 1;
        }
        // For example, a null item (hash 0) with a listener set gives result times 31, plus 1.
        return withItem + listenerHash;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Prints the item and the base state; the listener is left out.
        return StringBuilderFactory.newBuilder("JallavoToggleButtonVariantItemModel_{attributeItem_AttributeItem=").append(this.attributeItem).append("}").append(super.toString()).toString();
    }
}
