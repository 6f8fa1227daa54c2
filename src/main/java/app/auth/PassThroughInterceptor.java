package app.auth;

import ui.b0_2;
import ui.g0_2;
import ui.w_2;

import app.player.engine.g_2;

/** Interceptor definition */
public final class PassThroughInterceptor implements w_2 {

  /**
   * The interceptor holds no state, so one shared instance serves every chain.
   */
  public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();

  @Override
  public final g0_2 a(w_2.a_2 chain) {
    // Forwards the chain's current request as is and returns the downstream response.
    g_2 realChain = (g_2) chain;
    b0_2 request = realChain.f;
    return realChain.a(request);
  }
}
