package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import java.util.Objects;

import app.checkout.StringBuilderFactory;

/**
 * Binds zip code text and a click callback to a ZipCodeView. The callback counts for equality only
 * by being set or not.
 */
public class ZipCodeModel extends u_2<ZipCodeView> implements c0_2<ZipCodeView>, ZipCodeModelBuilder {

    public oc.l_2<? super String, ec.p_2> onClickCallback = null;

    /**
     * Starts as a non-null holder. setZipCode writes into it rather than replacing it, so equality
     * and hash go through the holder's own equals and hashCode.
     */
    public q0_2 zipCode = new q0_2(null);

    public ZipCodeModelBuilder setZipCode(CharSequence charSequence) {
        p();
        this.zipCode.a = charSequence;
        return this;
    }

    @Override // com.airbnb.epoxy.u_2
    public View h(ViewGroup parent) {
        ZipCodeView zipCodeView = new ZipCodeView(parent.getContext());
        zipCodeView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return zipCodeView;
    }

    @Override // com.airbnb.epoxy.u_2
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.u_2
    public u_2<ZipCodeView> l(long id) {
        super.l(id);
        return this;
    }

    @Override // com.airbnb.epoxy.u_2
    public void s(float visibleHeightRatio, float visibleWidthRatio, int visibleHeight, int visibleWidth, ZipCodeView zipCodeView) {
    }

    @Override // com.airbnb.epoxy.u_2
    public void t(int visibilityState, ZipCodeView zipCodeView) {
    }

    @Override // com.airbnb.epoxy.c0_2
    public void a(ZipCodeView zipCodeView, int position) {
        w("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.u_2
    public void v(ZipCodeView zipCodeView) {
        // Only the callback is cleared. The zip code text stays on the view.
        zipCodeView.setOnClickCallback(null);
    }

    @Override // com.airbnb.epoxy.c0_2
    public void b(z_2 holder, ZipCodeView zipCodeView, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.u_2
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override // com.airbnb.epoxy.u_2
    public void e(ZipCodeView zipCodeView) {
        q0_2 zipCodeData = this.zipCode;
        // the context lookup does not affect the bound text
        zipCodeView.getContext();
        zipCodeView.setZipCode(zipCodeData.a);
        zipCodeView.setOnClickCallback(this.onClickCallback);
    }

    @Override // com.airbnb.epoxy.u_2
    public void f(ZipCodeView zipCodeView, u_2<?> previousModel) {
        // With no previous model of the same class, text and callback are both bound in full.
        if (!(previousModel instanceof ZipCodeModel)) {
            q0_2 zipCodeData = this.zipCode;
            zipCodeView.getContext();
            zipCodeView.setZipCode(zipCodeData.a);
            zipCodeView.setOnClickCallback(this.onClickCallback);
            return;
        }
        ZipCodeModel zipCodeModel = (ZipCodeModel) previousModel;
        q0_2 zipCodeData = this.zipCode;
        // Text is rebound only when the holders differ by their equals. The callback is checked
        // separately below.
        if (zipCodeData != null ? !zipCodeData.equals(zipCodeModel.zipCode) : zipCodeModel.zipCode != null) {
            q0_2 currentData = this.zipCode;
            zipCodeView.getContext();
            zipCodeView.setZipCode(currentData.a);
        }
        // Only a change between set and unset reaches the view. Swapping one non-null callback for
        // another leaves the old one bound.
        if ((this.onClickCallback == null) != (zipCodeModel.onClickCallback == null)) {
            zipCodeView.setOnClickCallback(this.onClickCallback);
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
        if (!(obj instanceof ZipCodeModel) || !super.equals(obj)) {
            return false;
        }
        ZipCodeModel zipCodeModel = (ZipCodeModel) obj;
        Objects.requireNonNull(zipCodeModel);
        q0_2 zipCodeData = this.zipCode;
        if (zipCodeData != null) {
            if (!zipCodeData.equals(zipCodeModel.zipCode)) {
                return false;
            }
        } else if (zipCodeModel.zipCode != null) {
            return false;
        }
        if ((this.onClickCallback == null) != (zipCodeModel.onClickCallback == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.u_2
    public int hashCode() {
        int hashCode = super.hashCode();
        int result = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        q0_2 zipCodeData = this.zipCode;
        // With super hash 1, a holder hash of 0 and a callback set, the result is 31^5 * 31 + 1 =
        // 887503682.
        return ((result + (zipCodeData != null ? zipCodeData.hashCode() : 0)) * 31) + (this.onClickCallback != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.u_2
    public String toString() {
        // The callback is left out of the text.
        return StringBuilderFactory.newBuilder("JallavoZipCodeModel_{zipCode_StringAttributeData=").append(this.zipCode).append("}").append(super.toString()).toString();
    }
}
