/*
 * Epoxy model that places one DividerView in a list and sets its background colour, the model's
 * only state. A controller sets the colour with withDividerBackgroundColor and then calls addTo.
 * bind pushes the colour to the view; on a rebind over an earlier DividerModel_ it does so only
 * when the colour changed. equals and hashCode use the same field, and Epoxy's pre- and post-bind
 * checks rely on them.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DividerModel_ extends EpoxyModel implements GeneratedModel, DividerModelBuilder {
    /**
     * Null means unset; bind still passes null to the view, and two nulls count as equal.
     */
    public Integer dividerBackgroundColor = null;

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Fails if the colour changed after addTo, comparing against the state recorded by
        // addWithDebugValidation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
        ((DividerView) object).setDividerBackgroundColor(dividerBackgroundColor);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DividerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DividerModel_ that = (DividerModel_) o;
        Integer color = this.dividerBackgroundColor;
        Integer otherColor = that.dividerBackgroundColor;
        if (color != null ? !color.equals(otherColor) : otherColor != null) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        DividerView view = (DividerView) object;
        if (!(previousModel instanceof DividerModel_)) {
            view.setDividerBackgroundColor(this.dividerBackgroundColor);
        } else {
            DividerModel_ that = (DividerModel_) previousModel;
            Integer color = this.dividerBackgroundColor;
            Integer previousColor = that.dividerBackgroundColor;
            // Null-safe test: the setter runs only when the colours differ, so null to null or
            // equal boxed values skip it.
            if (color != null ? !color.equals(previousColor) : previousColor != null) {
                view.setDividerBackgroundColor(this.dividerBackgroundColor);
            }
        }
    }

    @Override
    public View buildView(ViewGroup group) {
        FrameLayout layout = new DividerView(group.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return layout;
    }

    @Override
    public int hashCode() {
        // The zero terms only multiply by 31, giving super.hashCode() * 31^5 plus the colour's
        // hash; a super hash of 1 and a colour of 5 give 28629151 + 5 = 28629156.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Integer color = this.dividerBackgroundColor;
        return result + (color != null ? color.hashCode() : 0);
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so any request for a layout resource fails.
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
        return new StringBuilder("JallavoDividerModel_{dividerBackgroundColor_Integer=").append(dividerBackgroundColor).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public void unbind(Object object) {
    }

    public DividerModelBuilder withDividerBackgroundColor(Integer dividerBackgroundColor) {
        // Runs before the assignment so Epoxy can reject a change to a model already added to a
        // controller.
        onMutation();
        this.dividerBackgroundColor = dividerBackgroundColor;
        return this;
    }

    public DividerModel_ withId(CharSequence id) {
        id(id);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning all spans makes the divider take a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
