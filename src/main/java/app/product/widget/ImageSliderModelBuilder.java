/*
 * Chainable setter interface for the image slider model. Each abstract set method, and withId,
 * does the work and returns the builder; each default method without the prefix forwards to its
 * setter, so both spellings reach the same state.
 */
package app.product.widget;

import android.widget.ImageView;

import java.util.List;

import me.jallavo.entities.DiscountCode;

/**
 * Builder of the product image slider (Epoxy-generated in the original build).
 */
public interface ImageSliderModelBuilder {
    ImageSliderModelBuilder setImageScaleType(ImageView.ScaleType scaleType);

    ImageSliderModelBuilder setLowInventory(boolean lowInventory);

    /**
     * Takes a raw Function2, so the typed onDownloadClickCallback default below can pass its
     * (Integer, List of String) callback straight through.
     */
    ImageSliderModelBuilder setOnDownloadClickCallback2(kotlin.jvm.functions.Function2 callback);

    ImageSliderModelBuilder setPromotion(DiscountCode discountCode);

    /**
     * Raw List for the same reason; sliderList narrows it to a list of strings for callers.
     */
    ImageSliderModelBuilder setSliderList(List list);

    ImageSliderModelBuilder setVisibleDownloadButton(boolean visibleDownloadButton);

    /**
     * The only setter with no unprefixed default, so callers set the id through withId itself.
     */
    ImageSliderModelBuilder withId(CharSequence id);

    ImageSliderModelBuilder setDownloadButtonLoading(boolean downloadButtonLoading);

    default ImageSliderModelBuilder imageScaleType(ImageView.ScaleType scaleType) {
        return setImageScaleType(scaleType);
    }

    default ImageSliderModelBuilder lowInventory(boolean lowInventory) {
        return setLowInventory(lowInventory);
    }

    default ImageSliderModelBuilder onDownloadClickCallback(kotlin.jvm.functions.Function2<? super Integer, ? super List<String>, kotlin.Unit> callback) {
        return setOnDownloadClickCallback2(callback);
    }

    default ImageSliderModelBuilder promotion(DiscountCode discountCode) {
        return setPromotion(discountCode);
    }

    default ImageSliderModelBuilder sliderList(List<String> list) {
        return setSliderList(list);
    }

    default ImageSliderModelBuilder visibleDownloadButton(boolean visibleDownloadButton) {
        return setVisibleDownloadButton(visibleDownloadButton);
    }

    default ImageSliderModelBuilder downloadButtonLoading(boolean downloadButtonLoading) {
        return setDownloadButtonLoading(downloadButtonLoading);
    }
}
