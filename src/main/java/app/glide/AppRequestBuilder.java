package app.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;

import d4.e_2;

import l3.c_2;

import n3.k_2;

/**
 * Every override casts back to AppRequestBuilder, so a chain of calls keeps this type.
 * AppRequestManager.as creates all builders as this class, so those casts hold.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * Every load variant goes through F, so Uri, String and Object sources share one path.
     */
    @Override
    public RequestBuilder load(Uri uri) {
        return (AppRequestBuilder) F(uri);
    }

    @Override
    public RequestBuilder D(Object obj) {
        return (AppRequestBuilder) F(obj);
    }

    @Override
    public RequestBuilder load(String str) {
        return (AppRequestBuilder) F(str);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_5() {
        return (AppRequestBuilder) super.c_5();
    }

    /**
     * apply delegates to w_3 rather than super.apply, so both entry points behave the same.
     */
    @Override
    public BaseRequestOptions apply(BaseRequestOptions baseRequestOptions) {
        return (AppRequestBuilder) super.w_3(baseRequestOptions);
    }

    /**
     * Returns c_5(), which already carries the AppRequestBuilder type.
     */
    @Override
    public Object clone() {
        return c_5();
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public BaseRequestOptions e(k_2 cacheStrategy) {
        return (AppRequestBuilder) super.e(cacheStrategy);
    }

    @Override
    public BaseRequestOptions f(u3.k_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public BaseRequestOptions i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public BaseRequestOptions j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public BaseRequestOptions k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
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
    public BaseRequestOptions q(c_2 key) {
        return (AppRequestBuilder) super.q(key);
    }

    @Override
    public BaseRequestOptions r(boolean z12) {
        return (AppRequestBuilder) super.r(z12);
    }

    @Override
    public BaseRequestOptions u(boolean z12) {
        return (AppRequestBuilder) super.u(z12);
    }

    @Override
    public RequestBuilder v(e_2 listener) {
        return (AppRequestBuilder) super.v(listener);
    }

    @Override
    public RequestBuilder w_3(BaseRequestOptions baseRequestOptions) {
        return (AppRequestBuilder) super.w_3(baseRequestOptions);
    }
}
