/*
 * Epoxy model for a zip-code row. It keeps the zip code as StringAttributeData, which is resolved
 * to text with the view's Context at bind time, together with a callback that takes a String.
 * setZipCode is the only setter in this class and goes through onMutation, while onClickCallback
 * is written directly as a public field. Binding resolves the text and pushes it with the
 * callback. The diffing bind skips either one when it is unchanged, and unbind detaches the
 * callback.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.Objects;

import app.checkout.StringBuilderFactory;

public class ZipCodeModel extends EpoxyModel<ZipCodeView> implements GeneratedModel<ZipCodeView>, ZipCodeModelBuilder {

    /**
     * Receives a String. It counts in equals, hashCode and diffing only by whether it is null.
     */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onClickCallback = null;

    /**
     * Starts with a null default value. setZipCode changes the value inside this holder instead of
     * replacing the holder.
     */
    public StringAttributeData zipCode = new StringAttributeData(null);

    /**
     * Accepts any CharSequence and stores it in the existing holder after onMutation.
     */
    public ZipCodeModelBuilder setZipCode(CharSequence charSequence) {
        onMutation();
        this.zipCode.setValue(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup parent) {
        ZipCodeView zipCodeView = new ZipCodeView(parent.getContext());
        // Fills the parent's width, and the height follows the content.
        zipCodeView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return zipCodeView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<ZipCodeView> id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float visibleHeightRatio, float visibleWidthRatio, int visibleHeight, int visibleWidth, ZipCodeView zipCodeView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, ZipCodeView zipCodeView) {
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ZipCodeView zipCodeView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(ZipCodeView zipCodeView) {
        // Detaching the callback keeps a recycled view from invoking this model's callback.
        zipCodeView.setOnClickCallback(null);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, ZipCodeView zipCodeView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode that the bind checks compare against. A later change to the zip
        // code, or to whether a callback is set, would make those checks throw.
        addWithDebugValidation(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(ZipCodeView zipCodeView) {
        StringAttributeData zipCodeData = this.zipCode;
        // the context lookup does not affect the bound text
        zipCodeView.getContext();
        // toString(Context) turns the stored value into the text that is given to the view.
        zipCodeView.setZipCode(zipCodeData.toString(zipCodeView.getContext()));
        zipCodeView.setOnClickCallback(this.onClickCallback);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(ZipCodeView zipCodeView, EpoxyModel<?> previousModel) {
        // A model of another type offers no baseline, so the text and the callback are both
        // pushed.
        if (!(previousModel instanceof ZipCodeModel)) {
            StringAttributeData zipCodeData = this.zipCode;
            zipCodeView.getContext();
            zipCodeView.setZipCode(zipCodeData.toString(zipCodeView.getContext()));
            zipCodeView.setOnClickCallback(this.onClickCallback);
            return;
        }
        ZipCodeModel zipCodeModel = (ZipCodeModel) previousModel;
        StringAttributeData zipCodeData = this.zipCode;
        // StringAttributeData.equals decides whether the text is resolved and set again.
        if (zipCodeData != null ? !zipCodeData.equals(zipCodeModel.zipCode) : zipCodeModel.zipCode != null) {
            StringAttributeData currentData = this.zipCode;
            zipCodeView.getContext();
            zipCodeView.setZipCode(currentData.toString(zipCodeView.getContext()));
        }
        // The callback is reset only when its nullness differs from the previous model's.
        if ((this.onClickCallback == null) != (zipCodeModel.onClickCallback == null)) {
            zipCodeView.setOnClickCallback(this.onClickCallback);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Epoxy's base state is checked first, then the zip code, then whether a callback is
        // present.
        if (!(obj instanceof ZipCodeModel) || !super.equals(obj)) {
            return false;
        }
        ZipCodeModel zipCodeModel = (ZipCodeModel) obj;
        Objects.requireNonNull(zipCodeModel);
        StringAttributeData zipCodeData = this.zipCode;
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

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        int result = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        StringAttributeData zipCodeData = this.zipCode;
        // super.hashCode() is scaled by 31^5, the zip-code hash is added and the sum is scaled by
        // 31, then 1 is added if a callback is set. For example, a base hash of 0, a zip hash of 5
        // and a callback give 5*31 + 1 = 156.
        return ((result + (zipCodeData != null ? zipCodeData.hashCode() : 0)) * 31) + (this.onClickCallback != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Prints the zip-code holder and the base state, without the callback.
        return StringBuilderFactory.newBuilder("JallavoZipCodeModel_{zipCode_StringAttributeData=").append(this.zipCode).append("}").append(super.toString()).toString();
    }
}
