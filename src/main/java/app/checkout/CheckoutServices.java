/*
 * Bundles the checkout settings and a ResourceHolder passed in by the caller with two lazily built
 * shared objects, a logging coroutine scope and a Gson instance. Each is created by its provider
 * on first access.
 */
package app.checkout;

import config.CheckoutSettings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CheckoutServices {
    public final ResourceHolder handler;
    public final CheckoutSettings settings;
    public final Lazy loggingService = LazyKt.lazy(LoggingServiceProvider.INSTANCE);
    public final Lazy gson = LazyKt.lazy(GsonProvider.INSTANCE);

    public CheckoutServices(CheckoutSettings checkoutSettings, ResourceHolder resourceHolder) {
        this.settings = checkoutSettings;
        this.handler = resourceHolder;
    }
}
