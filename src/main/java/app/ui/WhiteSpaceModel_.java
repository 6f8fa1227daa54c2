/*
 * Epoxy model for a WhiteSpaceView whose only state is an int passed to the view's setSpace. A
 * controller sets it with withSpace before addTo. bind hands it to the view, skipping the call on
 * a rebind when the previous WhiteSpaceModel_ had the same value. equals and hashCode use the same
 * int, so Epoxy's checks and diffing depend on it alone.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class WhiteSpaceModel_ extends EpoxyModel implements GeneratedModel, WhiteSpaceModelBuilder {
    /**
     * Defaults to 0, which bind still passes to the view; no range is enforced, so negative values
     * reach setSpace unchanged.
     */
    public int space = 0;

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
        ((WhiteSpaceView) object).setSpace(space);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WhiteSpaceModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WhiteSpaceModel_ that = (WhiteSpaceModel_) o;
        // A plain int comparison; with no object fields there is no null case to handle.
        return space == that.space;
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        WhiteSpaceView view = (WhiteSpaceView) object;
        if (!(previousModel instanceof WhiteSpaceModel_)) {
            view.setSpace(this.space);
        } else {
            WhiteSpaceModel_ that = (WhiteSpaceModel_) previousModel;
            int space = this.space;
            // Equal spacing skips setSpace, so rebinding an unchanged row does no view work.
            if (space != that.space) {
                view.setSpace(space);
            }
        }
    }

    @Override
    public View buildView(ViewGroup group) {
        FrameLayout layout = new WhiteSpaceView(group.getContext());
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return layout;
    }

    @Override
    public int hashCode() {
        // Evaluates to super.hashCode() * 28629151 (31^5) + space; with a super hash of 1 and a
        // space of 16 that is 28629167.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + space;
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
        return new StringBuilder("JallavoWhiteSpaceModel_{space_Int=").append(space).append("}").append(super.toString()).toString();
    }

    /**
     * Nothing to release here, since this model gives the view no callback.
     */
    @Override
    public void unbind(Object object) {
    }

    public WhiteSpaceModelBuilder withId(CharSequence id) {
        id(id);
        return this;
    }

    public WhiteSpaceModelBuilder withSpace(int space) {
        // Runs before the assignment so Epoxy can reject changes after the model is added.
        onMutation();
        this.space = space;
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
