package reseller;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import ec.p_2;

/**
 * Epoxy model that pushes the checked state and the checkbox click callback onto a
 * ResellerAgreementView.
 */
public class ResellerAgreementModel extends u_2
        implements c0_2, ResellerAgreementModelBuilder {
    public boolean checked_Boolean = false;
    public oc.a_2<p_2> onCheckboxClickCallback_Function0 = null;

    @Override
    public void a(Object object, int position) {
        w("The model was changed during the bind call.", position);
    }

    @Override
    public void b(z_2 controller, Object object, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void c(com.airbnb.epoxy.p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(Object object) {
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
                // Callbacks are compared only by presence, so swapping one non-null callback for
                // another still counts as equal.
                return (this.onCheckboxClickCallback_Function0 == null) == (that.onCheckboxClickCallback_Function0 == null);
            }
        }
    }

    @Override
    public void f(Object object, u_2 previousModel) {
        ResellerAgreementView view = (ResellerAgreementView) object;
        // A previous model of another type gets a full bind. Otherwise only the fields that differ
        // are pushed to the view.
        if (!(previousModel instanceof ResellerAgreementModel)) {
            view.setChecked(this.checked_Boolean);
            view.setOnCheckboxClickCallback(this.onCheckboxClickCallback_Function0);
        } else {
            ResellerAgreementModel that = (ResellerAgreementModel)previousModel;
            if (this.checked_Boolean != that.checked_Boolean) {
                view.setChecked(this.checked_Boolean);
            }

            // The callback is pushed only when its null-ness flips, so a new non-null callback
            // replacing an old one is not sent to the view.
            if ((this.onCheckboxClickCallback_Function0 == null) != (that.onCheckboxClickCallback_Function0 == null)) {
                view.setOnCheckboxClickCallback(this.onCheckboxClickCallback_Function0);
            }
        }

    }

    @Override
    public View h(ViewGroup parent) {
        ResellerAgreementView v = new ResellerAgreementView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each constant term still multiplies by 31, so removing one changes every hash value.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.checked_Boolean ? 1 : 0);
        // Presence only, matching equals, so equal models hash alike.
        result = 31 * result + (this.onCheckboxClickCallback_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public int i() {
        // The view is built in code by h(), so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int j(int totalSpanCount, int position, int itemCount) {
        // Always returns the full span count it is given.
        return totalSpanCount;
    }

    @Override
    public u_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public void s(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, Object object) {
    }

    @Override
    public void t(int visibilityState, Object object) {
    }

    @Override
    public String toString() {
        // The callback is left out of the string.
        String modelToStringOutput = "JallavoResellerAgreementModel_{checked_Boolean=" + this.checked_Boolean + "}" + super.toString();
        return modelToStringOutput;
    }

    /**
     * Clears the click callback from the view on unbind.
     */
    @Override
    public void v(Object object) {
        ((ResellerAgreementView) object).setOnCheckboxClickCallback(null);
    }

    public ResellerAgreementModelBuilder setChecked(boolean checked_Boolean) {
        // p() runs before the field changes; keep that order in any new setter.
        this.p();
        this.checked_Boolean = checked_Boolean;
        return this;
    }

    @Override
    public int k() {
        return 0;
    }

    public ResellerAgreementModelBuilder id(CharSequence key) {
        super.m(key);
        return this;
    }

    public ResellerAgreementModelBuilder setOnCheckboxClickCallback2(oc.a_2 onCheckboxClickCallback) {
        this.p();
        this.onCheckboxClickCallback_Function0 = onCheckboxClickCallback;
        return this;
    }
}
