/*
 * Subclasses Glide's RequestOptions so option-setting calls return AppRequestOptions. Unlike
 * AppRequestBuilder, these overrides declare the subclass as their return type, so chained calls
 * keep it without casts. Each override delegates to the superclass and casts its result.
 * AppRequestManager turns plain RequestOptions into this type through asAppOptions.
 */
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> baseRequestOptions) {
        // Copies the settings of the given options onto this one.
        return (AppRequestOptions) super.apply(baseRequestOptions);
    }

    @Override
    public AppRequestOptions autoClone() {
        // After locking, later changes act on a copy instead of failing.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    // Locks these options in place and returns the same instance.
    @Override
    public AppRequestOptions lock() {
        // Returns this directly instead of casting the superclass result.
        super.lock();
        return this;
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y obj) {
        // The value type must match the option's own type parameter.
        return (AppRequestOptions) super.set(option, obj);
    }

    @Override
    public AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean z12) {
        return (AppRequestOptions) super.skipMemoryCache(z12);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean z12) {
        return (AppRequestOptions) super.useAnimationPool(z12);
    }

    /**
     * Calls super.apply directly, which gives the same result as the apply override. Example:
     * AppRequestManager passes plain options to a fresh AppRequestOptions, which then carries
     * every setting they hold.
     */
    public AppRequestOptions asAppOptions(BaseRequestOptions<?> baseRequestOptions) {
        return (AppRequestOptions) super.apply(baseRequestOptions);
    }
}
