package app.auth;

import android.os.Build;

import fc.o_2;
import fc.t_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ui.b0_2;
import ui.f0_2;
import ui.g0_2;
import ui.u_2;
import ui.v_2;
import ui.w_2;

import app.player.engine.g_2;

/** Interceptor definition */
public final class DeviceInfoInterceptor implements w_2 {

  public static final DeviceInfoInterceptor INSTANCE = new DeviceInfoInterceptor();

  @Override
  public final g0_2 a(w_2.a_2 chain) {
    // Built on every call from the device's fields. On SDK 33 it reads
    // "Storefront__1.1.1_56__Android__33__" followed by the maker, "__" and the model.
    String deviceInfo =
        "Storefront__1.1.1_56__Android__"
            + Build.VERSION.SDK_INT
            + "__"
            + Build.MANUFACTURER
            + "__"
            + Build.MODEL;

    g_2 realChain = (g_2) chain;
    b0_2 original = realChain.f;

    // rebuild the request with the X-Device-Info header set
    new LinkedHashMap<>();
    v_2 url = original.b;
    String method = original.c;
    f0_2 body = original.e;
    Map tags;
    if (original.f.isEmpty()) {
      tags = new LinkedHashMap<>();
    } else {
      tags = t_2.M(original.f);
    }
    u_2.a_2 headersBuilder = original.d.h();
    headersBuilder.d("X-Device-Info", deviceInfo);
    // The null check comes after the header builder is set up, so a missing url throws
    // IllegalStateException.
    if (url == null) {
      throw new IllegalStateException("url == null");
    }
    u_2 headers = headersBuilder.b();
    byte[] emptyBytes = vi.c_2.a_5;
    Map immutableTags;
    // Empty tags reuse the shared o_2.m. Other tags are copied into an unmodifiable map.
    if (tags.isEmpty()) {
      immutableTags = o_2.m;
    } else {
      immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }
    // The new request keeps the original's url, method and body, and only its headers change.
    return realChain.a(new b0_2(url, method, headers, body, immutableTags));
  }
}
