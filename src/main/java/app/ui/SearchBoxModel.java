/*
 * Represents a full-width search box in an Epoxy list. Setters store a text, two display flags and
 * an optional text-change callback, and bind copies them to the view. setText also sets bit 2 of
 * assignedAttributes, and addTo throws IllegalStateException when that bit is clear, so each model
 * must receive setText before it is added. The diffing bind compares with a previously bound
 * SearchBoxModel and updates only the values that differ. equals and hashCode cover the same
 * values, with the callback counted by presence only.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.jallavo.design.epoxy.JallavoSearchBox;

import java.util.BitSet;

/**
 * Epoxy model for JallavoSearchBox. Text is required. Both flags default to false, and the callback
 * defaults to null.
 */
public class SearchBoxModel extends EpoxyModel<JallavoSearchBox> implements GeneratedModel<JallavoSearchBox>, SearchBoxModelBuilder {
    // bit 2 marks that the required text has been set
    public final BitSet assignedAttributes = new BitSet(4);
    /**
     * Changed in place by setText and resolved with the view's Context at bind time.
     */
    public StringAttributeData text_StringAttributeData = new StringAttributeData();
    /**
     * Sent to the view's setShowResultTitle in both bind paths.
     */
    public boolean showResultTitle_Boolean = false;

    /**
     * Only whether it is null affects equals, hashCode and the diffing bind.
     */
    @Nullable
    public Function1<? super String, Unit> onTextChangeCallback_Function1 = null;
    public boolean showLoading_Boolean = false;

    public SearchBoxModel() {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        // Example: a model given only setShowLoading(true) reaches the check with bit 2 clear and
        // throws; one that called setText("") passes, because only the call is recorded, not the
        // value.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setText");
        }
    }

    /**
     * onMutation first, then the callback is replaced; chaining returns this.
     */
    public SearchBoxModelBuilder setOnTextChangeCallback(Function1 function1) {
        onMutation();
        this.onTextChangeCallback_Function1 = function1;
        return this;
    }

    public SearchBoxModelBuilder setShowLoading(boolean showLoading) {
        onMutation();
        this.showLoading_Boolean = showLoading;
        return this;
    }

    public SearchBoxModelBuilder setShowResultTitle(boolean showResultTitle) {
        onMutation();
        this.showResultTitle_Boolean = showResultTitle;
        return this;
    }

    /**
     * The bit is set before the value is stored, so any call to setText satisfies the check in
     * addTo.
     */
    public SearchBoxModelBuilder setText(CharSequence charSequence) {
        onMutation();
        this.assignedAttributes.set(2);
        this.text_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // The view is created in buildView, so asking for a layout always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        JallavoSearchBox view = new JallavoSearchBox(context);
        // MATCH_PARENT width and WRAP_CONTENT height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(JallavoSearchBox jallavoSearchBox) {
        bindFields(jallavoSearchBox);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(JallavoSearchBox jallavoSearchBox, EpoxyModel<?> previouslyBoundModel) {
        // Only a previous SearchBoxModel can be diffed; anything else gets a full bindFields.
        if (!(previouslyBoundModel instanceof SearchBoxModel)) {
            bindFields(jallavoSearchBox);
            return;
        }
        SearchBoxModel searchBoxModel = (SearchBoxModel) previouslyBoundModel;
        boolean showResultTitle = this.showResultTitle_Boolean;
        // Example: previous false and new true call setShowResultTitle(true); equal flags make no
        // call.
        if (showResultTitle != searchBoxModel.showResultTitle_Boolean) {
            jallavoSearchBox.setShowResultTitle(showResultTitle);
        }
        boolean showLoading = this.showLoading_Boolean;
        if (showLoading != searchBoxModel.showLoading_Boolean) {
            jallavoSearchBox.setShowLoading(showLoading);
        }
        // The callback is sent again only on a switch between null and non-null; a new non-null
        // function does not replace one already on the view.
        if ((this.onTextChangeCallback_Function1 == null) != (searchBoxModel.onTextChangeCallback_Function1 == null)) {
            jallavoSearchBox.setOnTextChangeCallback(this.onTextChangeCallback_Function1);
        }
        StringAttributeData textData = this.text_StringAttributeData;
        if (textData != null) {
            // The text is set only when the stored text differs, so rebinding with the same query
            // leaves the view untouched.
            if (!textData.equals(searchBoxModel.text_StringAttributeData)) {
                jallavoSearchBox.setText(this.text_StringAttributeData.toString(jallavoSearchBox.getContext()));
            }
        } else if (searchBoxModel.text_StringAttributeData != null) {
            jallavoSearchBox.setText(this.text_StringAttributeData.toString(jallavoSearchBox.getContext()));
        }
    }

    /**
     * Writes in the order result-title flag, loading flag, callback, text, so the view has its
     * callback before setText runs.
     */
    public void bindFields(JallavoSearchBox jallavoSearchBox) {
        jallavoSearchBox.setShowResultTitle(this.showResultTitle_Boolean);
        jallavoSearchBox.setShowLoading(this.showLoading_Boolean);
        jallavoSearchBox.setOnTextChangeCallback(this.onTextChangeCallback_Function1);
        StringAttributeData textData = this.text_StringAttributeData;
        jallavoSearchBox.setText(textData.toString(jallavoSearchBox.getContext()));
    }

    /**
     * Compares the base state, both flags, the text, then callback presence; any difference makes
     * Epoxy rebind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchBoxModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SearchBoxModel searchBoxModel = (SearchBoxModel) obj;
        if (this.showResultTitle_Boolean != searchBoxModel.showResultTitle_Boolean) {
            return false;
        }
        if (this.showLoading_Boolean != searchBoxModel.showLoading_Boolean) {
            return false;
        }
        StringAttributeData textData = this.text_StringAttributeData;
        if (textData == null ? searchBoxModel.text_StringAttributeData != null : !textData.equals(searchBoxModel.text_StringAttributeData)) {
            return false;
        }
        if ((this.onTextChangeCallback_Function1 == null) != (searchBoxModel.onTextChangeCallback_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Both flags add 1 when true, and the text hash and callback presence follow, matching the
        // fields equals checks.
        int hash = ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.showResultTitle_Boolean ? 1 : 0)) * 31 + (this.showLoading_Boolean ? 1 : 0)) * 31;
        StringAttributeData textData = this.text_StringAttributeData;
        return (hash + (textData != null ? textData.hashCode() : 0)) * 31 + (this.onTextChangeCallback_Function1 != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Prints the flags, the text and the base description; the callback is left out.
        StringBuilder builder = StringBuilderFactory.create("JallavoSearchBoxModel_{showResultTitle_Boolean=");
        builder.append(this.showResultTitle_Boolean);
        builder.append(", showLoading_Boolean=");
        builder.append(this.showLoading_Boolean);
        builder.append(", text_StringAttributeData=");
        builder.append((Object) this.text_StringAttributeData);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(JallavoSearchBox jallavoSearchBox) {
        // Removes the callback so a recycled view no longer reports text to this model.
        jallavoSearchBox.setOnTextChangeCallback(null);
    }

    /**
     * The key becomes the numeric id through Epoxy's id(CharSequence).
     */
    public SearchBoxModelBuilder withIdKey(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, JallavoSearchBox jallavoSearchBox) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, JallavoSearchBox jallavoSearchBox) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<JallavoSearchBox> id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The box fills the whole span count, taking a full grid row.
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, JallavoSearchBox jallavoSearchBox, int position) {
        // Throws if the model changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(JallavoSearchBox jallavoSearchBox, int position) {
        // Catches changes made to the model during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
