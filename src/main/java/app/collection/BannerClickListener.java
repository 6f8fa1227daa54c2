package app.collection;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Click listener of one banner in the slider. */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerSlider target;
    public final BannerSlider.BannerAdapter.BannerViewHolder extra;

    public BannerClickListener(BannerSlider slider, BannerSlider.BannerAdapter.BannerViewHolder holder) {
        this.target = slider;
        this.extra = holder;
    }

    @Override
    public void onClick(View view) {
        BannerSlider slider = this.target;
        BannerSlider.BannerAdapter.BannerViewHolder holder = this.extra;
        // The banner list and the callback may each be null. If either is missing the
        // click is ignored.
        List banners = slider.getBanners();
        if (banners != null) {
            Function1 onSliderClickCallback = slider.getOnSliderClickCallback();
            if (onSliderClickCallback != null) {
                onSliderClickCallback.invoke(banners.get(holder.getBindingAdapterPosition()));
            }
        }
    }
}
