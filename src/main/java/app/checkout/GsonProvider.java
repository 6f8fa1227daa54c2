/*
 * Zero-argument function that builds a default-configured Gson. CheckoutServices uses it as its
 * lazy initializer, so normally only the first read of gson runs invoke. The null check asserts
 * that the builder returned an instance.
 */
package app.checkout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda implements Function0 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        Gson create = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(create, "GsonBuilder()\n            .create()");
        return create;
    }
}
