/*
 * Describes a full-width row with a title, a status text and a status icon whose resource and
 * background color are nullable Integers. Setters call onMutation(), store the value and return
 * the model; title and status are written into their existing StringAttributeData holders. bind
 * applies all four attributes to a StatusRowView created in code, resolving text with the view's
 * context. The two-argument bind reapplies only the attributes that differ from a previous
 * StatusRowModel. equals and hashCode cover the same four attributes plus the base state.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class StatusRowModel extends EpoxyModel<StatusRowView> implements GeneratedModel<StatusRowView> {
    /**
     * The drawable for the icon displayed for this row.
     */
    public Integer statusImageResource = null;
    /**
     * The background color for the status icon.
     */
    public Integer statusBackgroundColor = null;

    /**
     * The title for this row.
     * <p>
     * DEFAULT VALUE: null
     */
    public StringAttributeData title = new StringAttributeData(null);

    /**
     * The status text for this row.
     * <p>
     * DEFAULT VALUE: null
     */
    public StringAttributeData status = new StringAttributeData(null);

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
     * The background color is applied before the icon resource, here and in f. title and
     * status are read with no null check, so those holders must never be set to null.
     */
    @Override
    public void bind(StatusRowView view) {
        view.setStatusBackgroundColor(statusBackgroundColor);
        view.setStatusImageResource(statusImageResource);
        view.getContext();
        view.setTitle(title.toString(view.getContext()));
        view.getContext();
        view.setStatus(status.toString(view.getContext()));
    }

    @Override
    public void handlePostBind(StatusRowView view, int position) {
        // Checks that the model did not change while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, StatusRowView view, int position) {
        // Checks that the model did not change between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(StatusRowView view, EpoxyModel previousModel) {
        // With no previous StatusRowModel to compare against, all four attributes are applied.
        if (!(previousModel instanceof StatusRowModel)) {
            bind(view);
            return;
        }
        StatusRowModel that = (StatusRowModel) previousModel;
        // Null-safe comparison, e.g. previous null and new null makes no call, while previous null
        // and new 3 calls setStatusBackgroundColor(3).
        if (statusBackgroundColor != null ? !statusBackgroundColor.equals(that.statusBackgroundColor) : that.statusBackgroundColor != null) {
            view.setStatusBackgroundColor(statusBackgroundColor);
        }
        if (statusImageResource != null ? !statusImageResource.equals(that.statusImageResource) : that.statusImageResource != null) {
            view.setStatusImageResource(statusImageResource);
        }
        // Holders are compared by content, so an equal title held in a different holder is not
        // reapplied.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.getContext();
            view.setTitle(title.toString(view.getContext()));
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            view.getContext();
            view.setStatus(status.toString(view.getContext()));
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, StatusRowView view) {
    }

    @Override
    public void unbind(StatusRowView view) {
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument as the span, so the row spans every column it is given.
        return width;
    }

    @Override
    public void onVisibilityChanged(float x, float y, int width, int height, StatusRowView view) {
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Full width and wrapped height; no layout resource is used, so getDefaultLayout throws.
        StatusRowView v = new StatusRowView(parent.getContext());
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
        if (!(o instanceof StatusRowModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StatusRowModel that = (StatusRowModel) o;
        // Fields are checked in a different order than bind uses, which does not affect the
        // result.
        if (statusImageResource != null ? !statusImageResource.equals(that.statusImageResource) : that.statusImageResource != null) {
            return false;
        }
        if (statusBackgroundColor != null ? !statusBackgroundColor.equals(that.statusBackgroundColor) : that.statusBackgroundColor != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the icon resource, background color, title and status with multiplier 31, with
        // null adding 0, to stay consistent with equals.
        int result = super.hashCode() * 31;
        result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (statusImageResource != null ? statusImageResource.hashCode() : 0)) * 31;
        result = (result + (statusBackgroundColor != null ? statusBackgroundColor.hashCode() : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoStatusRowModel_{statusImageResource_Integer=").append(statusImageResource)
                .append(", statusBackgroundColor_Integer=").append(statusBackgroundColor).append(", title_StringAttributeData=").append(title)
                .append(", status_StringAttributeData=").append(status).append("}").append(super.toString()).toString();
    }

    /**
     * Unlike the other models, this returns StatusRowModel itself rather than a builder interface.
     */
    public StatusRowModel setIdText(CharSequence key) {
        this.id(key);
        return this;
    }

    /**
     * onMutation() runs before each write, as in every setter.
     */
    public StatusRowModel setStatusBackgroundColor(Integer value) {
        onMutation();
        this.statusBackgroundColor = value;
        return this;
    }

    public StatusRowModel setStatusImageResource(Integer value) {
        onMutation();
        this.statusImageResource = value;
        return this;
    }

    /**
     * Writes into the existing status holder, so a later bind reads the new text through the same
     * object.
     */
    public StatusRowModel setStatus(CharSequence value) {
        onMutation();
        this.status.setValue(value);
        return this;
    }

    public StatusRowModel setTitle(CharSequence value) {
        onMutation();
        this.title.setValue(value);
        return this;
    }
}
