/*
 * Epoxy model that builds a ResellerAgreementView in code and feeds it a checked flag and a
 * checkbox-click callback. Setters call onMutation before writing, so the pre- and post-bind
 * checks can catch changes made after the model joins a controller. Equality, hashing and the diff
 * bind see the callback only as null or non-null. Replacing one non-null callback with another
 * therefore counts as no change. Unbind clears the callback but leaves the checked flag alone.
 */
package reseller;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.Unit;

public class ResellerAgreementModel extends EpoxyModel
        implements GeneratedModel, ResellerAgreementModelBuilder {
    public boolean checked_Boolean = false;
    /**
     * Compared only by null-ness in equals, hashCode and the diff bind.
     */
    public kotlin.jvm.functions.Function0<Unit> onCheckboxClickCallback_Function0 = null;

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
        ResellerAgreementView view = (ResellerAgreementView) object;
        view.setChecked(this.checked_Boolean);
        view.setOnCheckboxClickCallback(this.onCheckboxClickCallback_Function0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResellerAgreementModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        } else {
            ResellerAgreementModel that = (ResellerAgreementModel)o;
            if (this.checked_Boolean != that.checked_Boolean) {
                return false;
            } else {
                return (this.onCheckboxClickCallback_Function0 == null) == (that.onCheckboxClickCallback_Function0 == null);
            }
        }
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        ResellerAgreementView view = (ResellerAgreementView) object;
        // A null previous model, or one of another type, gets a full bind of both fields;
        // otherwise only the fields that differ are pushed.
        if (!(previousModel instanceof ResellerAgreementModel)) {
            view.setChecked(this.checked_Boolean);
            view.setOnCheckboxClickCallback(this.onCheckboxClickCallback_Function0);
        } else {
            ResellerAgreementModel that = (ResellerAgreementModel)previousModel;
            if (this.checked_Boolean != that.checked_Boolean) {
                view.setChecked(this.checked_Boolean);
            }

            // Example: previous callback A and new callback B, both non-null, make this test
            // false, so B is not pushed to the view.
            if ((this.onCheckboxClickCallback_Function0 == null) != (that.onCheckboxClickCallback_Function0 == null)) {
                view.setOnCheckboxClickCallback(this.onCheckboxClickCallback_Function0);
            }
        }

    }

    @Override
    public View buildView(ViewGroup parent) {
        ResellerAgreementView v = new ResellerAgreementView(parent.getContext());
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four terms add nothing and only multiply the result by 31 each; the two lines
        // below bring in the fields.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.checked_Boolean ? 1 : 0);
        // Uses the callback's null-ness, matching equals, so equal models keep equal hash codes.
        result = 31 * result + (this.onCheckboxClickCallback_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the row fills the full width of a grid.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
    }

    @Override
    public String toString() {
        // The callback is left out; only the checked flag and the base model's text appear.
        String modelToStringOutput = "JallavoResellerAgreementModel_{checked_Boolean=" + this.checked_Boolean + "}" + super.toString();
        return modelToStringOutput;
    }

    /**
     * Drops the callback from the view; the checked flag is not reset here.
     */
    @Override
    public void unbind(Object object) {
        ((ResellerAgreementView) object).setOnCheckboxClickCallback(null);
    }

    /**
     * onMutation runs before the write, so a change made after the model is added goes through
     * Epoxy's validation.
     */
    public ResellerAgreementModelBuilder setChecked(boolean checked_Boolean) {
        this.onMutation();
        this.checked_Boolean = checked_Boolean;
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public ResellerAgreementModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ResellerAgreementModelBuilder setOnCheckboxClickCallback2(kotlin.jvm.functions.Function0 onCheckboxClickCallback) {
        this.onMutation();
        this.onCheckboxClickCallback_Function0 = onCheckboxClickCallback;
        return this;
    }
}
