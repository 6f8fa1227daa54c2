package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

/**
 * Loading row with no properties. Nothing is set on the view, and equality rests on the type and
 * super alone.
 */
public class ProgressModel extends u_2<LoadingView> implements c0_2<LoadingView>, ProgressModelBuilder {

    @Override
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public void e(LoadingView view) {
    }

    @Override
    public void a(LoadingView view, int position) {
        w("The model was changed during the bind call.", position);
    }

    @Override
    public void b(z_2 holder, LoadingView view, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Left empty because there is no field to compare with the previous model.
     */
    @Override
    public void f(LoadingView view, u_2 previousModel) {
    }

    @Override
    public void t(int i, LoadingView view) {
    }

    @Override
    public void v(LoadingView view) {
    }

    @Override
    public int j(int width, int height, int position) {
        return width;
    }

    @Override
    public void s(float x, float y, int width, int height, LoadingView view) {
    }

    /**
     * Full width, with height taken from the content. The view is built in code, which is why i()
     * has no layout resource to return.
     */
    @Override
    public View h(ViewGroup parent) {
        LoadingView v = new LoadingView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public u_2 l(long id) {
        super.l(id);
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
        return true;
    }

    @Override
    public int hashCode() {
        // Equals H*31^4 with H the super hash. For H = 1 that is 923521.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoProgressModel_{}").append(super.toString()).toString();
    }

    public ProgressModelBuilder setIdText(CharSequence key) {
        this.m(key);
        return this;
    }
}
