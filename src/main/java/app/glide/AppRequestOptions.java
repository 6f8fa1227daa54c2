package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import l3.c_2;

import n3.k_2;

/**
 * Each override casts the result of super back to AppRequestOptions, so chained calls keep this
 * type. If super returned any other class, the cast would throw ClassCastException.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    public BaseRequestOptions apply(BaseRequestOptions baseRequestOptions) {
        return (AppRequestOptions) super.apply(baseRequestOptions);
    }

    @Override
    public BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public BaseRequestOptions c_5() {
        return (AppRequestOptions) super.c_5();
    }

    /**
     * Cloning goes through c_5 rather than super.clone(), so a clone follows the same path as c_5.
     */
    @Override
    public Object clone() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public BaseRequestOptions e(k_2 cacheStrategy) {
        return (AppRequestOptions) super.e(cacheStrategy);
    }

    @Override
    public BaseRequestOptions f(u3.k_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    // Locks these options in place and returns the same instance.
    @Override
    public BaseRequestOptions h() {
        F = true;
        return this;
    }

    @Override
    public BaseRequestOptions i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public BaseRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public BaseRequestOptions k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object obj) {
        return (AppRequestOptions) super.set(option, obj);
    }

    @Override
    public BaseRequestOptions q(c_2 key) {
        return (AppRequestOptions) super.q(key);
    }

    @Override
    public BaseRequestOptions r(boolean z12) {
        return (AppRequestOptions) super.r(z12);
    }

    @Override
    public BaseRequestOptions u(boolean z12) {
        return (AppRequestOptions) super.u(z12);
    }

    /**
     * Applies the given options onto this instance and returns it typed as AppRequestOptions.
     * AppRequestManager.q uses it to convert plain RequestOptions.
     */
    public AppRequestOptions asAppOptions(BaseRequestOptions<?> baseRequestOptions) {
        return (AppRequestOptions) super.apply(baseRequestOptions);
    }
}
