package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import app.checkout.StringBuilderFactory;

/**
 * Model for a LoadingView2 built in code; space is its only bound property.
 */
public class JallavoLoadingModel extends u_2 implements c0_2, JallavoLoadingModelBuilder {
    /**
     * Part of equals and hashCode, so a different space makes two models unequal.
     */
    public int space = 0;

    @Override
    public void a(Object obj, int i) {
        LoadingView2 loadingView = (LoadingView2) obj;
        w("The model was changed during the bind call.", i);
    }

    @Override
    public void b(z_2 holder, Object obj, int i) {
        LoadingView2 loadingView = (LoadingView2) obj;
        w("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public void e(Object obj) {
        ((LoadingView2) obj).setSpace(space);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JallavoLoadingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        JallavoLoadingModel jallavoLoadingModel = (JallavoLoadingModel) obj;
        return space == jallavoLoadingModel.space;
    }

    @Override
    public void f(Object obj, u_2 previousModel) {
        LoadingView2 loadingView = (LoadingView2) obj;
        // A model of another type gives no old value, so space is always set; otherwise only when
        // it changed.
        if (!(previousModel instanceof JallavoLoadingModel)) {
            loadingView.setSpace(space);
            return;
        }
        JallavoLoadingModel jallavoLoadingModel = (JallavoLoadingModel) previousModel;
        int i = space;
        if (i != jallavoLoadingModel.space) {
            loadingView.setSpace(i);
        }
    }

    @Override
    public View h(ViewGroup viewGroup) {
        FrameLayout loadingView = new LoadingView2(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fits the content.
        loadingView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return loadingView;
    }

    @Override
    public int hashCode() {
        // The zero terms leave only super.hashCode() and space; with super 1 and space 8 this is
        // 31^5 + 8 = 28629159. Overflow wraps silently.
        return (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + space;
    }

    @Override
    public int i() {
        // Views come from h(), so there is no layout resource id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int j(int i, int i2, int i3) {
        return i;
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public u_2 l(long j) {
        super.l(j);
        return this;
    }

    /**
     * Returns this so builder calls chain.
     */
    public JallavoLoadingModelBuilder setSpace2(int i) {
        p();
        this.space = i;
        return this;
    }

    @Override
    public void s(float f, float f2, int i, int i2, Object obj) {
        LoadingView2 loadingView = (LoadingView2) obj;
    }

    @Override
    public void t(int i, Object obj) {
        LoadingView2 loadingView = (LoadingView2) obj;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("JallavoLoadingModel_{space_Int=").append(space).append("}").append(super.toString()).toString();
    }

    @Override
    public void v(Object obj) {
        LoadingView2 loadingView = (LoadingView2) obj;
    }

    public JallavoLoadingModelBuilder setText(CharSequence charSequence) {
        m(charSequence);
        return this;
    }
}
