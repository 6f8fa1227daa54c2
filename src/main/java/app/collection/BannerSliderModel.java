/*
 * Epoxy model that builds a full-width BannerSlider in code and binds a banner list, an ImageView
 * scale type and a click callback to it. The scale type is required: its setter rejects null and
 * sets bit 1 of setFlags, and addTo throws if that bit is still clear. Setters call onMutation
 * first, and the bind hooks run Epoxy's check that nothing changed after the model was added.
 * Rebinding against a previous model pushes only differing values, with the callback compared only
 * by null-ness.
 */
package app.collection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.Unit;

import java.util.BitSet;
import java.util.List;

import me.jallavo.entities.Banner;

import kotlin.jvm.functions.Function1;

public class BannerSliderModel extends EpoxyModel implements GeneratedModel, BannerSliderModelBuilder {
    /**
     * Tracks which required attributes were set; only bit 1, the scale type, is set or read here.
     */
    public final BitSet setFlags = new BitSet(3);
    public List<Banner> banners = null;
    /**
     * Stays null until setImageScaleType is called, which addTo enforces.
     */
    public ImageView.ScaleType imageScaleType;
    public Function1<? super Banner, Unit> onSliderClickCallback = null;

    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onVisibilityChanged(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    public void onVisibilityStateChanged(int position, Object object) {
    }

    public View buildView(ViewGroup group) {
        FrameLayout layout = new BannerSlider(group.getContext());
        // -1 is MATCH_PARENT width, -2 WRAP_CONTENT height.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        layout.setLayoutParams(params);
        return layout;
    }

    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public void bind(Object object) {
        BannerSlider view = (BannerSlider) object;
        // Callback and scale type are applied before the banners.
        view.setOnSliderClickCallback(onSliderClickCallback);
        view.setImageScaleType(imageScaleType);
        view.setBanners(banners);
    }

    public void bind(Object object, EpoxyModel previousModel) {
        BannerSlider view = (BannerSlider) object;
        // Any other previous model type gives nothing to diff, so all three values are applied.
        if (!(previousModel instanceof BannerSliderModel)) {
            view.setOnSliderClickCallback(onSliderClickCallback);
            view.setImageScaleType(imageScaleType);
            view.setBanners(banners);
            return;
        }
        BannerSliderModel model = (BannerSliderModel) previousModel;
        if ((onSliderClickCallback == null) != (model.onSliderClickCallback == null)) {
            view.setOnSliderClickCallback(onSliderClickCallback);
        }
        if (imageScaleType != null ? !imageScaleType.equals(model.imageScaleType) : model.imageScaleType != null) {
            view.setImageScaleType(imageScaleType);
        }

        // Uses List.equals, so a new list holding equal banners in the same order does not reset
        // the slider.
        if (banners != null ? !banners.equals(model.banners) : model.banners != null) {
            view.setBanners(banners);
        }
    }

    /**
     * Only the callback is cleared; banners and scale type stay on the view until the next bind.
     */
    public void unbind(Object object) {
        BannerSlider view = (BannerSlider) object;
        view.setOnSliderClickCallback(null);
    }

    public BannerSliderModelBuilder setKey(CharSequence key) {
        id(key);
        return this;
    }

    public int getViewType() {
        return 0;
    }

    public BannerSliderModelBuilder setImageScaleType(ImageView.ScaleType imageScaleType) {
        // Null is refused before the flag is set, so a set flag always means a non-null value was
        // passed here.
        if (imageScaleType == null) {
            throw new IllegalArgumentException("imageScaleType cannot be null");
        }
        setFlags.set(1);
        onMutation();
        this.imageScaleType = imageScaleType;
        return this;
    }

    public BannerSliderModelBuilder setOnSliderClickCallback2(Function1 onSliderClickCallback) {
        onMutation();
        this.onSliderClickCallback = onSliderClickCallback;
        return this;
    }

    public BannerSliderModelBuilder setBanners(List banners) {
        onMutation();
        this.banners = banners;
        return this;
    }

    public void addTo(EpoxyController collector) {
        super.addTo(collector);
        addWithDebugValidation(collector);
        // The check runs after super.addTo and debug validation, so a model missing its scale type
        // has already been added when this throws.
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setImageScaleType");
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BannerSliderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannerSliderModel builder = (BannerSliderModel) o;

        if (banners != null ? !banners.equals(builder.banners) : builder.banners != null) {
            return false;
        }

        if (imageScaleType != null ? !imageScaleType.equals(builder.imageScaleType) : builder.imageScaleType != null) {
            return false;
        }

        return (onSliderClickCallback == null) == (builder.onSliderClickCallback == null);
    }

    public int hashCode() {
        int result = super.hashCode();
        int i1 = 0;

        // Four zero terms scale the super hash by 31^4; banners, scale type and callback null-ness
        // then follow in that order.
        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + i1;
        result = 31 * result + (banners != null ? banners.hashCode() : 0);
        result = 31 * result + (imageScaleType != null ? imageScaleType.hashCode() : 0);
        return 31 * result + (onSliderClickCallback != null ? 1 : 0);
    }

    public String toString() {
        return "JallavoBannerSliderModel_{banners_List=" + banners + ", imageScaleType_ScaleType=" + imageScaleType + "}" + super.toString();
    }

    /**
     * Spans the full row.
     */
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
}
