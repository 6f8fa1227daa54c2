/*
 * Describes a full-width spacer row holding one int, space, which bind passes to a SpaceView
 * created in code. setSpace calls onMutation() before writing. The two-argument bind reapplies
 * space only when it differs from the previous model's value. equals and hashCode cover space
 * together with the base model state.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class SpaceModel extends EpoxyModel<SpaceView> implements GeneratedModel<SpaceView>, SpaceModelBuilder {
    /**
     * Starts at 0 and is passed to the view unchanged.
     */
    public int space = 0;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bind(SpaceView view) {
        view.setSpace(space);
    }

    @Override
    public void handlePostBind(SpaceView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SpaceView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(SpaceView view, EpoxyModel previousModel) {
        // A previous model of another class gives no baseline, so the full bind runs.
        if (!(previousModel instanceof SpaceModel)) {
            bind(view);
            return;
        }
        SpaceModel that = (SpaceModel) previousModel;
        // Example: previous 8 and new 8 makes no call, while previous 8 and new 16 calls
        // setSpace(16).
        if (space != that.space) {
            view.setSpace(space);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, SpaceView view) {
    }

    @Override
    public void unbind(SpaceView view) {
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        return width;
    }

    @Override
    public void onVisibilityChanged(float x, float y, int width, int height, SpaceView view) {
    }

    @Override
    public View buildView(ViewGroup parent) {
        SpaceView v = new SpaceView(parent.getContext());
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
        if (!(o instanceof SpaceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceModel that = (SpaceModel) o;
        // Equal only when the base state and space both match.
        return space == that.space;
    }

    @Override
    public int hashCode() {
        // Only the base hash and space vary; the added zeros are constant.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + space;
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoSpaceModel_{space_Int=").append(space).append("}").append(super.toString()).toString();
    }

    /**
     * Sets the id from a text key and returns the builder type for chaining.
     */
    public SpaceModelBuilder setIdText(CharSequence key) {
        this.id(key);
        return this;
    }

    public SpaceModelBuilder setSpace(int value) {
        this.onMutation();
        this.space = value;
        return this;
    }
}
