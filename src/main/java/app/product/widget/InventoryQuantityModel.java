/*
 * Epoxy model that binds a single title attribute, held as StringAttributeData, to an
 * InventoryQuantityView built in code. getDefaultLayout throws because buildView creates the view
 * directly. The full bind sets the title. The diffing bind compares with the previous model and
 * calls setTitle only on a change. title() calls onMutation before writing, and the pre- and
 * post-bind hooks call validateStateHasNotChangedSinceAdded, so changes made at the wrong time are
 * reported. equals and hashCode cover the title, so the controller's diff sees title changes.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.checkout.StringBuilderFactory;

public class InventoryQuantityModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, InventoryQuantityModelBuilder {

    
    ///////////////////////////////////////////////////////
    // PROPERTIES
    ///////////////////////////////////////////////////////
    public com.airbnb.epoxy.StringAttributeData titleData = new com.airbnb.epoxy.StringAttributeData(null);

    /** Called when adding to a controller */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);

        // Runs after super.addTo, so the state recorded here is what later validation compares
        // against.
        addWithDebugValidation(controller);
    }

    //////////////////////////////////////////////////////
    // OVERRIDES
    //////////////////////////////////////////////////////

    @Override
    public View buildView(ViewGroup parent) {
            LinearLayout v = new InventoryQuantityView(parent.getContext());
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height fitted to the content.
            v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
            return v;
        }

    @Override
    public void unbind(Object object) {
            InventoryQuantityView view = (InventoryQuantityView)object;

        }

    /** Bind the attributes, skipping those unchanged from the previous model */
    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
            InventoryQuantityView view = (InventoryQuantityView)object;
            if (!(previousModel instanceof InventoryQuantityModel)) {
                // Not the same model type, so just bind everything
                view.setTitle(this.titleData.toString(view.getContext()));
            return;
            }
            // Only set attributes with values that changed from the previous model

            InventoryQuantityModel that = (InventoryQuantityModel)previousModel;
            // The first branch fires when exactly one side is null. The second fires when both are
            // non-null and unequal. Equal titles skip setTitle entirely.
            if ((this.titleData == null) != (that.titleData == null)){
            view.setTitle(this.titleData.toString(view.getContext()));
        } else if (this.titleData != null && !this.titleData.equals(that.titleData)) {
            view.setTitle(this.titleData.toString(view.getContext()));
        }
    }

    @Override
    public void bind(Object object) {
            InventoryQuantityView view = (InventoryQuantityView)object;
            // The text is resolved with the view's context, so resource-backed titles work too.
            view.setTitle(this.titleData.toString(view.getContext()));
        }

    @Override
    public void handlePostBind(Object o, int i) {
        InventoryQuantityView view = (InventoryQuantityView) o;
        // Catches title() or other mutating calls made from inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object o, int i) {
        InventoryQuantityView view = (InventoryQuantityView) o;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void onVisibilityChanged(float v, float v1, int i, int i1, Object o) {
        InventoryQuantityView view = (InventoryQuantityView) o;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object o) {
        InventoryQuantityView view = (InventoryQuantityView) o;
    }

    @Override
    public int getSpanSize(int i, int i1, int i2) {
        // Returns the total span count it was given, so the item fills a whole grid row; for
        // example, 2 spans in and 2 spans out.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("JallavoInventoryQuantityModel_{title_StringAttributeData=").append(titleData).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public int getDefaultLayout() {
        // Never called on this path, because buildView supplies the view without a layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InventoryQuantityModel)) return false;
        if (!super.equals(o)) return false;
        InventoryQuantityModel that = (InventoryQuantityModel) o;
        // A null-safe comparison: two null titles count as equal.
        if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots come before the title
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Each step multiplies by 31, so the result is super.hashCode() × 31^5 + the title's hash.
        result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
        return result;
    }

    public InventoryQuantityModelBuilder withId(CharSequence charSequence) {
        // Returns the builder type so that setter calls can chain.
        id(charSequence);
        return this;
    }

    public InventoryQuantityModelBuilder title(CharSequence charSequence) {
        // onMutation() is called before the title is written. Keep that order.
        onMutation();
        // Writes into the existing StringAttributeData rather than replacing it.
        this.titleData.setValue(charSequence);
        return this;
    }
}
