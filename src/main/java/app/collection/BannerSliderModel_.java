/*
 * Gives BannerSliderModel chainable setters: each method hands its value to the matching inherited
 * setter and returns this instance, so key, scale type, banners and click callback can all be set
 * in one expression.
 */
package app.collection;

import android.widget.ImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.jallavo.entities.Banner;

/** The chaining names under which model builders use {@link BannerSliderModel}. */
public class BannerSliderModel_ extends BannerSliderModel {
    public BannerSliderModel_ key(CharSequence key) {
        setKey(key);
        return this;
    }

    public BannerSliderModel_ imageScaleType(ImageView.ScaleType imageScaleType) {
        setImageScaleType(imageScaleType);
        return this;
    }

    public BannerSliderModel_ banners(List<Banner> banners) {
        setBanners(banners);
        return this;
    }

    /**
     * Stored through setOnSliderClickCallback2; the callback takes the tapped Banner and returns
     * Unit.
     */
    public BannerSliderModel_ onSliderClickCallback(Function1<? super Banner, Unit> callback) {
        setOnSliderClickCallback2(callback);
        return this;
    }
}
