package app.auth;

import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Interceptor definition */
public final class DeviceInfoInterceptor implements Interceptor {

  public static final DeviceInfoInterceptor INSTANCE = new DeviceInfoInterceptor();

  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    // Built on every call from the device's fields. On SDK 33 it reads
    // "Storefront__1.1.1_56__Android__33__" followed by the maker, "__" and the model.
    String deviceInfo =
        "Storefront__1.1.1_56__Android__"
            + Build.VERSION.SDK_INT
            + "__"
            + Build.MANUFACTURER
            + "__"
            + Build.MODEL;

    Request original = chain.request();

    // rebuild the request with the X-Device-Info header set; it keeps the original's url, method,
    // body and tags, and only its headers change.
    return chain.proceed(original.newBuilder().header("X-Device-Info", deviceInfo).build());
  }
}
