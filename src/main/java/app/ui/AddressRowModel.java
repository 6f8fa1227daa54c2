/*
 * Represents one full-width address row in an Epoxy list. Setters store the padding, title and
 * address on the model, buildView creates the row view in code, and bind copies the stored values
 * into that view. When Epoxy rebinds a view that last showed another AddressRowModel, the
 * two-argument bind compares field by field and sets only what differs; for any other previous
 * model it writes every field. equals and hashCode cover the same three values, so Epoxy's diffing
 * and its checks against changes made after adding both depend on them. Setters must run before
 * the model is added to a controller.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class AddressRowModel extends EpoxyModel<AddressRowView> implements GeneratedModel<AddressRowView>, AddressRowModelBuilder {
    /**
     * Kept as StringAttributeData so the text is resolved against the view's Context at bind time.
     * setAddress changes the value inside this object rather than replacing it.
     */
    public StringAttributeData address_StringAttributeData = new StringAttributeData(null);
    /**
     * Passed to the view unchanged; 0 until setPaddingHorizontal is called.
     */
    public int paddingHorizontal_Int = 0;

    /**
     * Compared with null checks in bind and equals, but setTitle writes into this same object
     * rather than replacing it.
     */
    @Nullable
    public StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    public AddressRowModel() {
    }

    /**
     * Registers the model with the controller, then records it for Epoxy's debug checks, which
     * later compare its state against the state it had when added.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation runs first so Epoxy can reject a change to a model that is already in a
     * controller; every setter here follows this pattern. Returns this so calls can be chained.
     */
    public AddressRowModelBuilder setAddress(CharSequence charSequence) {
        onMutation();
        this.address_StringAttributeData.setValue(charSequence);
        return this;
    }

    public AddressRowModelBuilder setPaddingHorizontal(int i) {
        onMutation();
        this.paddingHorizontal_Int = i;
        return this;
    }

    public AddressRowModelBuilder setTitle(CharSequence charSequence) {
        onMutation();
        this.title_StringAttributeData.setValue(charSequence);
        return this;
    }

    /**
     * No layout resource backs this model; the view comes from buildView, so a caller that reaches
     * this method gets an exception.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        AddressRowView addressRowView = new AddressRowView(viewGroup.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the row spans the parent's width and takes
        // its content's height.
        addressRowView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return addressRowView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(AddressRowView addressRowView) {
        bindFields(addressRowView);
    }

    /**
     * Epoxy calls this when the view was last bound to some model. Only a previous AddressRowModel
     * can be diffed; any other type falls back to bindFields.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(AddressRowView addressRowView, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof AddressRowModel)) {
            bindFields(addressRowView);
            return;
        }
        AddressRowModel addressRowModel = (AddressRowModel) previouslyBoundModel;
        int i = this.paddingHorizontal_Int;
        // Example: previous padding 16 and new padding 16 make no call; a new padding of 24 calls
        // setPaddingHorizontal(24).
        if (i != addressRowModel.paddingHorizontal_Int) {
            addressRowView.setPaddingHorizontal(i);
        }
        StringAttributeData addressData = this.address_StringAttributeData;
        if (addressData != null) {
            // StringAttributeData.equals compares the stored text, so identical text skips
            // setAddress and the view is not updated needlessly.
            if (!addressData.equals(addressRowModel.address_StringAttributeData)) {
                addressRowView.getContext();
                addressRowView.setAddress(this.address_StringAttributeData.toString(addressRowView.getContext()));
            }
        } else if (addressRowModel.address_StringAttributeData != null) {
            addressRowView.getContext();
            addressRowView.setAddress(this.address_StringAttributeData.toString(addressRowView.getContext()));
        }
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData != null) {
            // Title is the last field checked, so returning here skips no later step.
            if (titleData.equals(addressRowModel.title_StringAttributeData)) {
                return;
            }
            addressRowView.getContext();
            addressRowView.setTitle(this.title_StringAttributeData.toString(addressRowView.getContext()));
        } else if (addressRowModel.title_StringAttributeData != null) {
            addressRowView.getContext();
            addressRowView.setTitle(this.title_StringAttributeData.toString(addressRowView.getContext()));
        }
    }

    /**
     * Writes every field unconditionally, in the order padding, address, title. Used for a first
     * bind and when the previous model had another type.
     */
    public void bindFields(AddressRowView addressRowView) {
        addressRowView.setPaddingHorizontal(this.paddingHorizontal_Int);
        StringAttributeData addressData = this.address_StringAttributeData;
        addressRowView.getContext();
        addressRowView.setAddress(addressData.toString(addressRowView.getContext()));
        StringAttributeData titleData = this.title_StringAttributeData;
        addressRowView.getContext();
        addressRowView.setTitle(titleData.toString(addressRowView.getContext()));
    }

    /**
     * Checks the base model state first, then padding, title and address. Any difference makes
     * Epoxy treat the model as changed and rebind it.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AddressRowModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AddressRowModel addressRowModel = (AddressRowModel) obj;
        if (this.paddingHorizontal_Int != addressRowModel.paddingHorizontal_Int) {
            return false;
        }
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData == null ? addressRowModel.title_StringAttributeData != null : !titleData.equals(addressRowModel.title_StringAttributeData)) {
            return false;
        }
        StringAttributeData addressData = this.address_StringAttributeData;
        if (addressData == null ? addressRowModel.address_StringAttributeData != null : !addressData.equals(addressRowModel.address_StringAttributeData)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Folds padding, then title, then address into the hash, with a null value adding 0.
        // Epoxy's debug validation compares this value to spot changes made after adding, so every
        // bound field must take part.
        int hash = super.hashCode() * 31;
        int i = this.paddingHorizontal_Int;
        int paddingHash = (((((((((hash + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + i) * 31;
        StringAttributeData titleData = this.title_StringAttributeData;
        int titleHash = (paddingHash + (titleData != null ? titleData.hashCode() : 0)) * 31;
        StringAttributeData addressData = this.address_StringAttributeData;
        return titleHash + (addressData != null ? addressData.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Lists the three fields, then appends the base model's own description.
        StringBuilder builder = StringBuilderFactory.create("JallavoAddressRowModel_{paddingHorizontal_Int=");
        builder.append(this.paddingHorizontal_Int);
        builder.append(", title_StringAttributeData=");
        builder.append((Object) this.title_StringAttributeData);
        builder.append(", address_StringAttributeData=");
        builder.append((Object) this.address_StringAttributeData);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Nothing to release, because the row holds no callbacks.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(AddressRowView addressRowView) {
    }

    /**
     * Epoxy's id(CharSequence) turns the key into the numeric id used for diffing, so keys must be
     * unique within one controller.
     */
    public AddressRowModelBuilder withIdKey(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    /**
     * Visibility events are ignored by this row.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AddressRowView addressRowView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, AddressRowView addressRowView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<AddressRowView> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Returning the full span count makes the row fill a whole grid row, whatever the span setup.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    /**
     * Runs before bind and throws if a setter changed the model after it was added to the
     * controller.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, AddressRowView addressRowView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(AddressRowView addressRowView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
