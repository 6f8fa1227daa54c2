/*
 * Epoxy model that binds two nullable attributes, a review total string and a Double rate, to a
 * ReviewToolbarView built in code. getDefaultLayout throws because buildView creates the view
 * directly. The full bind sets both attributes. The diffing bind checks each attribute against the
 * previous model on its own and calls only the setters whose value changed. The pre- and post-bind
 * hooks call validateStateHasNotChangedSinceAdded to report state changed after adding or during
 * bind. Both attributes feed equals and hashCode, so the controller's diff sees changes to either.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.checkout.StringBuilderFactory;

public class ReviewToolbarModel extends EpoxyModel implements GeneratedModel, ReviewToolbarModelBuilder {

    
    ///////////////////////////////////////////////////////
    // PROPERTIES
    ///////////////////////////////////////////////////////
    public String reviewTotal = null;

    /**
     * Compared with Double.equals, so NaN equals NaN, but 0.0 and -0.0 count as different and
     * trigger setRate.
     */
    public Double rate = null;

    /** Called when adding to a controller */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);

        // Runs after super.addTo, so the state recorded here is what the later validation compares
        // against.
        addWithDebugValidation(controller);
    }

    //////////////////////////////////////////////////////
    // OVERRIDES
    //////////////////////////////////////////////////////

    @Override
    public View buildView(ViewGroup parent) {
            FrameLayout v = new ReviewToolbarView(parent.getContext());
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height fitted to the content.
            v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
            return v;
        }

    @Override
    public void unbind(Object object) {
            ReviewToolbarView view = (ReviewToolbarView)object;

        }

    /** Bind the attributes, skipping those unchanged from the previous model */
    @Override
    public void bind(Object object, EpoxyModel previousModel) {
            ReviewToolbarView view = (ReviewToolbarView)object;
            if (!(previousModel instanceof ReviewToolbarModel)) {
                // Not the same model type, so just bind everything
                view.setReviewTotal(this.reviewTotal);
            // Null values are passed through to the view unchanged.
            view.setRate(this.rate);
            return;
            }
            // Only set attributes with values that changed from the previous model

            ReviewToolbarModel that = (ReviewToolbarModel)previousModel;
            // The attributes are diffed separately: if only the rate changed, only setRate runs.
            if ((this.reviewTotal == null) != (that.reviewTotal == null)){
            view.setReviewTotal(this.reviewTotal);
        } else if (this.reviewTotal != null && !this.reviewTotal.equals(that.reviewTotal)) {
            view.setReviewTotal(this.reviewTotal);
        }
            // The first branch fires when exactly one side is null. The second fires when both are
            // non-null and unequal.
            if ((this.rate == null) != (that.rate == null)){
            view.setRate(this.rate);
        } else if (this.rate != null && !this.rate.equals(that.rate)) {
            view.setRate(this.rate);
        }
    }

    @Override
    public void bind(Object object) {
            ReviewToolbarView view = (ReviewToolbarView)object;
            view.setReviewTotal(this.reviewTotal);
        view.setRate(this.rate);
        }

    @Override
    public void handlePostBind(Object o, int i) {
        ReviewToolbarView view = (ReviewToolbarView) o;
        // Catches mutations made while bind is running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object o, int i) {
        ReviewToolbarView view = (ReviewToolbarView) o;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void onVisibilityChanged(float v, float v1, int i, int i1, Object o) {
        ReviewToolbarView view = (ReviewToolbarView) o;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object o) {
        ReviewToolbarView view = (ReviewToolbarView) o;
    }

    @Override
    public int getSpanSize(int i, int i1, int i2) {
        // Returns the total span count, so the toolbar takes a whole grid row.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("JallavoReviewToolbarModel_{reviewTotal_String=").append(reviewTotal).append(", rate_Double=").append(rate)
                .append("}").append(super.toString()).toString();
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
        if (!(o instanceof ReviewToolbarModel)) return false;
        if (!super.equals(o)) return false;
        ReviewToolbarModel that = (ReviewToolbarModel) o;
        if (reviewTotal != null ? !reviewTotal.equals(that.reviewTotal) : that.reviewTotal != null)
            return false;
        // A null-safe comparison: two null rates count as equal.
        if (rate != null ? !rate.equals(that.rate) : that.rate != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots come before the attributes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (reviewTotal != null ? reviewTotal.hashCode() : 0);
        // The result works out to super.hashCode() × 31^6 + 31 × the review total's hash + the
        // rate's hash.
        result = 31 * result + (rate != null ? rate.hashCode() : 0);
        return result;
    }

    public ReviewToolbarModelBuilder withId(CharSequence charSequence) {
        // Returns the builder type so calls can chain.
        id(charSequence);
        return this;
    }
}
