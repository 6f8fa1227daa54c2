/*
 * Subclasses Glide's RequestBuilder so each overridden load or option call delegates to the
 * superclass and casts the result to AppRequestBuilder. The casts rely on the superclass returning
 * an instance of this class, which holds when AppRequestManager's as() created the builder. The
 * declared return types stay the wider Glide types. Callers that want the subclass type must cast,
 * as AppRequestManager does.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * cls is the resource class the builder will produce; all four arguments go straight to
     * RequestBuilder.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * Every load variant goes through the same load path, so Uri, String and Object sources share it.
     */
    @Override
    public RequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public RequestBuilder load(Object obj) {
        return (AppRequestBuilder) super.load(obj);
    }

    @Override
    public RequestBuilder load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The cast works because cloning keeps the runtime class of the builder.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        // Width and height are the target size in pixels that the loaded resource is sized to.
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object obj) {
        return (AppRequestBuilder) super.set(option, obj);
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean z12) {
        // Passing true makes this request bypass the memory cache.
        return (AppRequestBuilder) super.skipMemoryCache(z12);
    }

    @Override
    public BaseRequestOptions useAnimationPool(boolean z12) {
        return (AppRequestBuilder) super.useAnimationPool(z12);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions baseRequestOptions) {
        // Merges the given options into this builder's own options and returns the builder.
        return (AppRequestBuilder) super.apply(baseRequestOptions);
    }
}
