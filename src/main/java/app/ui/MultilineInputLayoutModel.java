/*
 * Represents a full-width multiline text input in an Epoxy list. Title, hint and text are kept as
 * StringAttributeData and resolved to strings with the view's Context when bound, and an optional
 * callback receives the text as a String. bindFields writes hint, title, callback and text in that
 * order. The diffing bind keeps that order but touches only the values that differ from a
 * previously bound MultilineInputLayoutModel. equals and hashCode include all four values, with
 * the callback counted only as null or non-null, and unbind detaches the callback so a recycled
 * view stops reporting to this model.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MultilineInputLayoutModel extends EpoxyModel<MultilineInputView> implements GeneratedModel<MultilineInputView>, MultilineInputLayoutModelBuilder {
    /**
     * Changed in place by setHint and read with the view's Context at bind time.
     */
    public StringAttributeData hint_StringAttributeData = new StringAttributeData(null);
    /**
     * Compared and written last in both bind paths, after the callback has been set.
     */
    public StringAttributeData text_StringAttributeData = new StringAttributeData(null);

    /**
     * Handed to the view, which receives the text through it. Only its presence takes part in
     * equals, hashCode and diffing.
     */
    @Nullable
    public Function1<? super String, Unit> onTextChangeCallback_Function1 = null;
    public StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    public MultilineInputLayoutModel() {
    }

    /**
     * Adds the model, then records it for Epoxy's checks against later changes.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation first, so Epoxy can reject edits to a model already in a controller; the value is
     * then written into the existing StringAttributeData.
     */
    public MultilineInputLayoutModelBuilder setHint(CharSequence charSequence) {
        onMutation();
        this.hint_StringAttributeData.setValue(charSequence);
        return this;
    }

    /**
     * Replaces the callback; a different non-null callback does not change equals.
     */
    public MultilineInputLayoutModelBuilder setOnTextChangeCallback(Function1<? super String, Unit> function1) {
        onMutation();
        this.onTextChangeCallback_Function1 = function1;
        return this;
    }

    public MultilineInputLayoutModelBuilder setTitle(CharSequence charSequence) {
        onMutation();
        this.title_StringAttributeData.setValue(charSequence);
        return this;
    }

    /**
     * No layout resource exists; buildView supplies the view, so this method always throws.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup viewGroup) {
        MultilineInputView multilineInputView = new MultilineInputView(viewGroup.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height.
        multilineInputView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return multilineInputView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(MultilineInputView multilineInputView) {
        bindFields(multilineInputView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(MultilineInputView multilineInputView, EpoxyModel<?> previouslyBoundModel) {
        // Only a previous MultilineInputLayoutModel can be diffed; any other model makes every
        // field be written.
        if (!(previouslyBoundModel instanceof MultilineInputLayoutModel)) {
            bindFields(multilineInputView);
            return;
        }
        MultilineInputLayoutModel multilineInputLayoutModel = (MultilineInputLayoutModel) previouslyBoundModel;
        StringAttributeData hintData = this.hint_StringAttributeData;
        if (hintData != null) {
            // Identical hint text skips setHint, so the view is not updated needlessly.
            if (!hintData.equals(multilineInputLayoutModel.hint_StringAttributeData)) {
                multilineInputView.getContext();
                multilineInputView.setHint(this.hint_StringAttributeData.toString(multilineInputView.getContext()));
            }
        } else if (multilineInputLayoutModel.hint_StringAttributeData != null) {
            multilineInputView.getContext();
            multilineInputView.setHint(this.hint_StringAttributeData.toString(multilineInputView.getContext()));
        }
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData != null) {
            // Same pattern for the title: set only when the stored text differs.
            if (!titleData.equals(multilineInputLayoutModel.title_StringAttributeData)) {
                multilineInputView.getContext();
                multilineInputView.setTitle(this.title_StringAttributeData.toString(multilineInputView.getContext()));
            }
        } else if (multilineInputLayoutModel.title_StringAttributeData != null) {
            multilineInputView.getContext();
            multilineInputView.setTitle(this.title_StringAttributeData.toString(multilineInputView.getContext()));
        }
        // A callback is sent again only when it switches between null and non-null; a different
        // non-null function keeps the one already on the view.
        if ((this.onTextChangeCallback_Function1 == null) != (multilineInputLayoutModel.onTextChangeCallback_Function1 == null)) {
            multilineInputView.setOnTextChangeCallback(this.onTextChangeCallback_Function1);
        }
        StringAttributeData textData = this.text_StringAttributeData;
        if (textData != null) {
            // Example: previous text "abc" and new text "abc" make no setText call; new text "abd"
            // calls setText("abd").
            if (!textData.equals(multilineInputLayoutModel.text_StringAttributeData)) {
                multilineInputView.getContext();
                multilineInputView.setText(this.text_StringAttributeData.toString(multilineInputView.getContext()));
            }
        } else if (multilineInputLayoutModel.text_StringAttributeData != null) {
            multilineInputView.getContext();
            multilineInputView.setText(this.text_StringAttributeData.toString(multilineInputView.getContext()));
        }
    }

    /**
     * Writes all four values unconditionally. Used for a first bind and after a model of another
     * type.
     */
    public void bindFields(MultilineInputView multilineInputView) {
        StringAttributeData hintData = this.hint_StringAttributeData;
        multilineInputView.getContext();
        multilineInputView.setHint(hintData.toString(multilineInputView.getContext()));
        StringAttributeData titleData = this.title_StringAttributeData;
        multilineInputView.getContext();
        multilineInputView.setTitle(titleData.toString(multilineInputView.getContext()));
        multilineInputView.setOnTextChangeCallback(this.onTextChangeCallback_Function1);
        StringAttributeData textData = this.text_StringAttributeData;
        multilineInputView.getContext();
        multilineInputView.setText(textData.toString(multilineInputView.getContext()));
    }

    /**
     * Compares the base state, then title, hint, text and callback presence; any difference makes
     * Epoxy rebind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MultilineInputLayoutModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MultilineInputLayoutModel multilineInputLayoutModel = (MultilineInputLayoutModel) obj;
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData == null ? multilineInputLayoutModel.title_StringAttributeData != null : !titleData.equals(multilineInputLayoutModel.title_StringAttributeData)) {
            return false;
        }
        StringAttributeData hintData = this.hint_StringAttributeData;
        if (hintData == null ? multilineInputLayoutModel.hint_StringAttributeData != null : !hintData.equals(multilineInputLayoutModel.hint_StringAttributeData)) {
            return false;
        }
        StringAttributeData textData = this.text_StringAttributeData;
        if (textData == null ? multilineInputLayoutModel.text_StringAttributeData != null : !textData.equals(multilineInputLayoutModel.text_StringAttributeData)) {
            return false;
        }
        if ((this.onTextChangeCallback_Function1 == null) != (multilineInputLayoutModel.onTextChangeCallback_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hash = super.hashCode() * 31;
        StringAttributeData titleData = this.title_StringAttributeData;
        // Title, hint and text hashes are folded in with factor 31, each null value adding 0. The
        // callback adds 1 only when present, matching equals.
        int titleHash = (((((hash + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (titleData != null ? titleData.hashCode() : 0)) * 31;
        StringAttributeData hintData = this.hint_StringAttributeData;
        int hintHash = (titleHash + (hintData != null ? hintData.hashCode() : 0)) * 31;
        StringAttributeData textData = this.text_StringAttributeData;
        return (hintHash + (textData != null ? textData.hashCode() : 0)) * 31 + (this.onTextChangeCallback_Function1 != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Lists the three text fields and the base description; the callback is left out.
        StringBuilder builder = StringBuilderFactory.create("JallavoMultilineInputLayoutModel_{title_StringAttributeData=");
        builder.append((Object) this.title_StringAttributeData);
        builder.append(", hint_StringAttributeData=");
        builder.append((Object) this.hint_StringAttributeData);
        builder.append(", text_StringAttributeData=");
        builder.append((Object) this.text_StringAttributeData);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Detaching the callback keeps a recycled view from reporting typed text to this model.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(MultilineInputView multilineInputView) {
        multilineInputView.setOnTextChangeCallback(null);
    }

    /**
     * The key becomes the numeric id through Epoxy's id(CharSequence).
     */
    public MultilineInputLayoutModelBuilder withIdKey(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MultilineInputView multilineInputView) {
    }

    /**
     * Visibility changes are ignored.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, MultilineInputView multilineInputView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<MultilineInputView> id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The input takes the full span count, so it fills a whole grid row.
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, MultilineInputView multilineInputView, int position) {
        // Throws if a setter ran after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(MultilineInputView multilineInputView, int position) {
        // Catches changes made to the model during bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
