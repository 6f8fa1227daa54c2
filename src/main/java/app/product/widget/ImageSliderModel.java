/*
 * Describes one image-slider row for an Epoxy list and pushes its state into an ImageSliderView
 * built in code. Callers fill it through the chained setters, each of which calls onMutation
 * before writing. addTo registers the model with a controller and then requires that a scale type
 * was set. On binding, handlePreBind and handlePostBind compare the current hashCode with the
 * value recorded at add time, so equals and hashCode must cover every bound field. unbind clears
 * the view's download callback so that a recycled view lets go of this model's lambda.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import me.jallavo.entities.DiscountCode;
import app.checkout.StringBuilderFactory;

public class ImageSliderModel extends EpoxyModel<ImageSliderView> implements GeneratedModel<ImageSliderView>, ImageSliderModelBuilder {
    /**
     * Required: addTo rejects the model unless setImageScaleType was called, and that setter
     * refuses null.
     */
    public ImageView.ScaleType imageScaleType;
    // tracks which required attributes have been set
    public final BitSet requiredFlags = new BitSet(7);
    /**
     * Null by default and passed to the view as is. Comparison uses List.equals, so a different
     * list with the same elements in the same order counts as unchanged.
     */
    public List<String> sliderList = null;
    public boolean visibleDownloadButton = false;
    public boolean downloadButtonLoading = false;
    public boolean lowInventory = false;
    public DiscountCode promotion = null;
    /**
     * Receives an Integer and the slider list. It counts in equals, hashCode and partial binding
     * only by whether it is null.
     */
    public kotlin.jvm.functions.Function2<? super Integer, ? super List<String>, kotlin.Unit> onDownloadClickCallback = null;

    /**
     * Null is rejected before onMutation runs or any state changes; setting bit 1 is what later
     * lets addTo pass.
     */
    public ImageSliderModelBuilder setImageScaleType(ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            throw new IllegalArgumentException("imageScaleType cannot be null");
        }
        this.requiredFlags.set(1);
        // onMutation lets Epoxy refuse changes once the model has been added to a controller, so
        // it runs before the field is written, as in every setter.
        onMutation();
        this.imageScaleType = scaleType;
        return this;
    }

    @Override // app.product.widget.ImageSliderModelBuilder
    public ImageSliderModelBuilder setLowInventory(boolean lowInventory) {
        onMutation();
        this.lowInventory = lowInventory;
        return this;
    }

    @Override // app.product.widget.ImageSliderModelBuilder
    public ImageSliderModelBuilder setOnDownloadClickCallback2(kotlin.jvm.functions.Function2 callback) {
        onMutation();
        this.onDownloadClickCallback = callback;
        return this;
    }

    @Override // app.product.widget.ImageSliderModelBuilder
    public ImageSliderModelBuilder setPromotion(DiscountCode discountCode) {
        onMutation();
        this.promotion = discountCode;
        return this;
    }

    /**
     * A raw List is stored into the List<String> field without checking its elements; null is
     * allowed.
     */
    public ImageSliderModelBuilder setSliderList(List list) {
        onMutation();
        this.sliderList = list;
        return this;
    }

    @Override // app.product.widget.ImageSliderModelBuilder
    public ImageSliderModelBuilder setVisibleDownloadButton(boolean visibleDownloadButton) {
        onMutation();
        this.visibleDownloadButton = visibleDownloadButton;
        return this;
    }

    @Override // app.product.widget.ImageSliderModelBuilder
    public ImageSliderModelBuilder withId(CharSequence charSequence) {
        // Delegates to Epoxy's id(CharSequence), which hashes the text into the model's numeric
        // id.
        id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public View buildView(ViewGroup parent) {
        ImageSliderView imageSliderView = new ImageSliderView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the slider fills the parent's width and
        // takes its height from its content.
        imageSliderView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return imageSliderView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getDefaultLayout() {
        // The view is created in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel<ImageSliderView> id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float visibleHeightRatio, float visibleWidthRatio, int visibleHeight, int visibleWidth, ImageSliderView imageSliderView) {
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, ImageSliderView imageSliderView) {
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ImageSliderView imageSliderView, int position) {
        // Throws if a setter ran during bind, which shows up as the hashCode no longer matching
        // the value taken when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(ImageSliderView imageSliderView) {
        // Only the callback is cleared; the other view properties stay until the next bind
        // overwrites them.
        imageSliderView.setOnDownloadClickCallback(null);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, ImageSliderView imageSliderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hashCode that the pre-bind and post-bind checks later compare against.
        addWithDebugValidation(controller);
        // The required check runs after the model has been added and its hash recorded, so the
        // exception surfaces while the controller builds its models.
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setImageScaleType");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(ImageSliderView imageSliderView) {
        bindFields(imageSliderView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(ImageSliderView imageSliderView, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff against, so every field is bound.
        if (!(previousModel instanceof ImageSliderModel)) {
            bindFields(imageSliderView);
            return;
        }
        ImageSliderModel imageSliderModel = (ImageSliderModel) previousModel;
        List<String> list = this.sliderList;
        // Null-safe test: the list is set when exactly one side is null, or when both are non-null
        // and unequal. For example, null followed by null skips the call.
        if (list != null ? !list.equals(imageSliderModel.sliderList) : imageSliderModel.sliderList != null) {
            imageSliderView.setSliderList(this.sliderList);
        }
        boolean downloadButtonLoading = this.downloadButtonLoading;
        if (downloadButtonLoading != imageSliderModel.downloadButtonLoading) {
            imageSliderView.setDownloadButtonLoading(downloadButtonLoading);
        }
        boolean lowInventory = this.lowInventory;
        if (lowInventory != imageSliderModel.lowInventory) {
            imageSliderView.setLowInventory(lowInventory);
        }
        boolean visibleDownloadButton = this.visibleDownloadButton;
        if (visibleDownloadButton != imageSliderModel.visibleDownloadButton) {
            imageSliderView.setVisibleDownloadButton(visibleDownloadButton);
        }
        ImageView.ScaleType scaleType = this.imageScaleType;
        if (scaleType != null ? !scaleType.equals(imageSliderModel.imageScaleType) : imageSliderModel.imageScaleType != null) {
            imageSliderView.setImageScaleType(this.imageScaleType);
        }
        // Callbacks are compared only by whether they are null, as in equals, so replacing one
        // non-null callback with another does not call setOnDownloadClickCallback here.
        if ((this.onDownloadClickCallback == null) != (imageSliderModel.onDownloadClickCallback == null)) {
            imageSliderView.setOnDownloadClickCallback(this.onDownloadClickCallback);
        }
        DiscountCode discountCode = this.promotion;
        if (discountCode != null ? !discountCode.equals(imageSliderModel.promotion) : imageSliderModel.promotion != null) {
            imageSliderView.setPromotion(this.promotion);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning spanCount makes the row take the full width of a grid.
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
        // super.equals compares Epoxy's base state, such as the id, before the fields below are
        // checked.
        if (!(obj instanceof ImageSliderModel) || !super.equals(obj)) {
            return false;
        }
        ImageSliderModel imageSliderModel = (ImageSliderModel) obj;
        Objects.requireNonNull(imageSliderModel);
        List<String> list = this.sliderList;
        if (list != null) {
            if (!list.equals(imageSliderModel.sliderList)) {
                return false;
            }
        } else if (imageSliderModel.sliderList != null) {
            return false;
        }
        ImageView.ScaleType scaleType = this.imageScaleType;
        if (scaleType != null) {
            if (!scaleType.equals(imageSliderModel.imageScaleType)) {
                return false;
            }
        } else if (imageSliderModel.imageScaleType != null) {
            return false;
        }
        // Any difference in the three flags makes the models unequal.
        if (this.visibleDownloadButton != imageSliderModel.visibleDownloadButton || this.downloadButtonLoading != imageSliderModel.downloadButtonLoading || this.lowInventory != imageSliderModel.lowInventory) {
            return false;
        }
        DiscountCode discountCode = this.promotion;
        if (discountCode != null) {
            if (!discountCode.equals(imageSliderModel.promotion)) {
                return false;
            }
        } else if (imageSliderModel.promotion != null) {
            return false;
        }
        // Keeps equals consistent with hashCode, which adds 1 only for a non-null callback.
        if ((this.onDownloadClickCallback == null) != (imageSliderModel.onDownloadClickCallback == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int hashCode = super.hashCode();
        int callbackHash = 0;
        // The zero terms leave super.hashCode() multiplied by 31^5. For example, a base hash of 1
        // gives 28629151 before the list hash is added. Overflow wraps around, as int arithmetic
        // does.
        int result = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        List<String> list = this.sliderList;
        int withList = (result + (list != null ? list.hashCode() : 0)) * 31;
        ImageView.ScaleType scaleType = this.imageScaleType;
        // Each boolean adds 1 or 0 at its own power of 31. For example, visible true, loading
        // false and lowInventory true add 29791 + 0 + 31 = 29822 to the scaled list-and-scale-type
        // part.
        int withFlags = (((((((withList + (scaleType != null ? scaleType.hashCode() : 0)) * 31) + (this.visibleDownloadButton ? 1 : 0)) * 31) + (this.downloadButtonLoading ? 1 : 0)) * 31) + (this.lowInventory ? 1 : 0)) * 31;
        DiscountCode discountCode = this.promotion;
        int withPromotion = (withFlags + (discountCode != null ? discountCode.hashCode() : 0)) * 31;
        // Only the presence of the callback counts, as 1 or 0, which matches equals.
        if (this.onDownloadClickCallback != null) {
            callbackHash = 1;
        }
        return withPromotion + callbackHash;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Prints every field except the callback, followed by Epoxy's own toString.
        return StringBuilderFactory.newBuilder("JallavoImageSliderModel_{sliderList_List=").append(this.sliderList).append(", imageScaleType_ScaleType=").append(this.imageScaleType).append(", visibleDownloadButton_Boolean=").append(this.visibleDownloadButton).append(", downloadButtonLoading_Boolean=").append(this.downloadButtonLoading).append(", lowInventory_Boolean=").append(this.lowInventory).append(", promotion_DiscountCode=").append(this.promotion).append("}").append(super.toString()).toString();
    }

    /**
     * Pushes all seven properties in the same order that the diffing bind checks them.
     */
    public void bindFields(ImageSliderView imageSliderView) {
        imageSliderView.setSliderList(this.sliderList);
        imageSliderView.setDownloadButtonLoading(this.downloadButtonLoading);
        imageSliderView.setLowInventory(this.lowInventory);
        imageSliderView.setVisibleDownloadButton(this.visibleDownloadButton);
        imageSliderView.setImageScaleType(this.imageScaleType);
        imageSliderView.setOnDownloadClickCallback(this.onDownloadClickCallback);
        imageSliderView.setPromotion(this.promotion);
    }

    @Override // app.product.widget.ImageSliderModelBuilder
    public ImageSliderModelBuilder setDownloadButtonLoading(boolean downloadButtonLoading) {
        onMutation();
        this.downloadButtonLoading = downloadButtonLoading;
        return this;
    }
}
