/*
 * Describes a full-width loading row that has no attributes of its own. Both bind methods do
 * nothing, so the LoadingView created in buildView is shown exactly as it was constructed. equals
 * and hashCode fall back to the base model, so two progress rows differ only in base state such as
 * the id.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class ProgressModel extends EpoxyModel<LoadingView> implements GeneratedModel<LoadingView>, ProgressModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * There are no attributes, so there is nothing to apply.
     */
    @Override
    public void bind(LoadingView view) {
    }

    @Override
    public void handlePostBind(LoadingView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LoadingView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * With no attributes there is nothing to compare, so a previous model is ignored.
     */
    @Override
    public void bind(LoadingView view, EpoxyModel previousModel) {
    }

    @Override
    public void onVisibilityStateChanged(int i, LoadingView view) {
    }

    @Override
    public void unbind(LoadingView view) {
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument as the span, so the row spans every column it is given.
        return width;
    }

    @Override
    public void onVisibilityChanged(float x, float y, int width, int height, LoadingView view) {
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Full width and wrapped height, the same as the other row models here.
        LoadingView v = new LoadingView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProgressModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Any two ProgressModels with equal base state are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // The added terms are constant, so only the base hash varies between instances.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoProgressModel_{}").append(super.toString()).toString();
    }

    /**
     * Sets the id from a text key and returns the builder type for chaining.
     */
    public ProgressModelBuilder setIdText(CharSequence key) {
        this.id(key);
        return this;
    }
}
