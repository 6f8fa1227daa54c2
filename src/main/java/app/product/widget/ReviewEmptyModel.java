package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import java.util.Objects;

import app.checkout.StringBuilderFactory;

/**
 * Carries no fields of its own, so equality, hash code and binding depend only on the inherited
 * state.
 */
public class ReviewEmptyModel extends u_2<EmptyReviewView> implements c0_2<EmptyReviewView> {

    @Override // com.airbnb.epoxy.u_2
    public View h(ViewGroup parent) {
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT: the view spans the parent's
        // width and takes its height from its content.
        EmptyReviewView emptyReviewView = new EmptyReviewView(parent.getContext());
        emptyReviewView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return emptyReviewView;
    }

    @Override // com.airbnb.epoxy.u_2
    public int i() {
        // Views come only from h(), so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.u_2
    public u_2<EmptyReviewView> l(long id) {
        super.l(id);
        return this;
    }

    @Override // com.airbnb.epoxy.u_2
    public void s(float visibleHeightRatio, float visibleWidthRatio, int visibleHeight, int visibleWidth, EmptyReviewView emptyReviewView) {
    }

    @Override // com.airbnb.epoxy.u_2
    public void t(int visibilityState, EmptyReviewView emptyReviewView) {
    }

    @Override // com.airbnb.epoxy.c0_2
    public void a(EmptyReviewView emptyReviewView, int position) {
        w("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.u_2
    public void v(EmptyReviewView emptyReviewView) {
    }

    @Override // com.airbnb.epoxy.c0_2
    public void b(z_2 holder, EmptyReviewView emptyReviewView, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.u_2
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override // com.airbnb.epoxy.u_2
    public void e(EmptyReviewView emptyReviewView) {
    }

    @Override // com.airbnb.epoxy.u_2
    public void f(EmptyReviewView emptyReviewView, u_2<?> previousModel) {
        if (!(previousModel instanceof ReviewEmptyModel)) {
        }
    }

    @Override // com.airbnb.epoxy.u_2
    public int j(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override // com.airbnb.epoxy.u_2
    public int k() {
        return 0;
    }

    @Override // com.airbnb.epoxy.u_2
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields of its own, any two instances whose inherited state matches compare
        // equal.
        if (!(obj instanceof ReviewEmptyModel) || !super.equals(obj) || Objects.requireNonNull((ReviewEmptyModel) obj) == null) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.u_2
    public int hashCode() {
        // The four zero terms keep the shared 31-multiplier shape. With super.hashCode() of 1 the
        // result is 31^4 = 923521.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override // com.airbnb.epoxy.u_2
    public String toString() {
        return StringBuilderFactory.newBuilder("JallavoReviewEmptyModel_{}").append(super.toString()).toString();
    }
}
