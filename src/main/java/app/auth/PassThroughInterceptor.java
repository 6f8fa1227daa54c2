/*
 * Forwards each request down the OkHttp chain unchanged and returns whatever response comes back,
 * through one shared stateless INSTANCE.
 */
package app.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Interceptor definition */
public final class PassThroughInterceptor implements Interceptor {

  public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();

  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Request request = chain.request();
    return chain.proceed(request);
  }
}
