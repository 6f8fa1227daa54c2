package app.auth;

import app.auth.state.AuthState;
import app.state.AppState;
import app.store.State;
import app.store.Store;

import fc.l_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.b0_2;
import ui.g0_2;
import ui.w_2;

import xc.i_2;

import app.player.engine.g_2;

/** Retries a request with a current access token when the server answers with restricted access. */
public final class RefreshTokenInterceptor implements w_2 {

  public final Store store;
  public final AuthRequestHelper storeLock;
  public final dc.a_2 logoutUsecase;
  public final dc.a_2 refreshTokenUsecase;

  public RefreshTokenInterceptor(
      Store store,
      AuthRequestHelper storeLock,
      dc.a_2 logoutUsecase,
      dc.a_2 refreshTokenUsecase) {
    this.store = store;
    this.storeLock = storeLock;
    this.logoutUsecase = logoutUsecase;
    this.refreshTokenUsecase = refreshTokenUsecase;
  }

  @Override
  public final g0_2 a(w_2.a_2 chain) {
    // Only AuthState entries are collected from the app's feature states.
    State state = this.store.state;
    Iterable featureStates = ((AppState) state).featureStates;
    ArrayList<Object> authStates = new ArrayList<>();
    for (Object featureState : featureStates) {
      if (featureState instanceof AuthState) {
        authStates.add(featureState);
      }
    }
    Object authState = l_2.L(authStates);
    // A null result here means no usable AuthState, so the request is never sent.
    if (authState == null) {
      throw new AssertionError(
          "getFeatureState ERROR! be sure that you create a dagger module for reducer");
    }
    AuthState savedAuthState = (AuthState) authState;

    // Read before sending so that the locked check below can compare it with the value read after
    // the response arrives.
    String accessToken = savedAuthState.accessToken;
    g_2 realChain = (g_2) chain;
    b0_2 request = AuthRequestHelper.INSTANCE.withBearerToken(realChain.f, accessToken);

    g0_2 response = realChain.a(request);

    boolean isInvalidError = false;
    // Any failure reading or parsing the body lands in the catch and leaves isInvalidError false,
    // so the first response is returned unchanged.
    try {
      String json = response.t(Long.MAX_VALUE).x();
      JSONObject jsonObject = new JSONObject(json);

      if (jsonObject.has("errors")) {
        JSONArray errors = jsonObject.getJSONArray("errors");
        int arrayCount = errors.length();

        // An empty errors array skips the scan, and the loop body runs only when there is at least
        // one entry.
        if (arrayCount > 0) {
          int i = 0;
          // The scan stops at the first error whose extensions.code equals "restricted_access";
          // later entries are not read.
          while (true) {
            int lastIndex = i++;

            JSONObject error = errors.optJSONObject(lastIndex);
            String code = "restricted_access";

            if (error.has("extensions")) {
              JSONObject extensions = error.getJSONObject("extensions");
              if (extensions.has("code") && n3.r_2.g(extensions.get("code"), code)) {
                isInvalidError = true;
                break;
              }
            }

            if (i >= arrayCount) break;
          }
        }
      }
    } catch (Exception e) {
      // ignore
    }

    if (isInvalidError) {
      // Holding storeLock makes concurrent requests that hit restricted_access take turns deciding
      // whether to retry or refresh.
      synchronized (this.storeLock) {
        if (!i_2.L(accessToken, savedAuthState.accessToken, false)) {
          // the token has changed since the request was sent: retry with the current one
          response =
              realChain.a(
                  AuthRequestHelper.INSTANCE.withBearerToken(
                      request, savedAuthState.accessToken));
        } else {
          // otherwise refresh the token in a blocking coroutine
          return (g0_2)
              vb.a_2.u(
                  null,
                  new AuthInterceptorContinuation(
                      savedAuthState,
                      this.logoutUsecase,
                      response,
                      this.refreshTokenUsecase,
                      chain,
                      request,
                      null),
                  1,
                  null);
        }
      }
    }

    return response;
  }
}
