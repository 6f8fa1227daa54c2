/*
 * Sends each request with the access token held in the store's AuthState, then peeks the response
 * body for an errors array whose entry has extensions.code equal to restricted_access. On a match
 * it locks on the shared AuthRequestHelper: if the stored token changed meanwhile it retries once
 * with the new token, otherwise it hands the failed response, chain and request to
 * AuthInterceptorContinuation and returns that coroutine's result through runBlocking. Any other
 * response is returned unchanged.
 */
package app.auth;

import app.auth.state.AuthState;
import app.state.AppState;
import app.store.State;
import app.store.Store;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Retries a request with a current access token when the server answers with restricted access. */
public final class RefreshTokenInterceptor implements Interceptor {

  public final Store store;
  /**
   * Monitor for the refresh section; it is held across runBlocking, so concurrent matching
   * responses wait and then re-read the stored token.
   */
  public final AuthRequestHelper storeLock;
  public final Provider logoutUsecase;
  public final Provider refreshTokenUsecase;

  public RefreshTokenInterceptor(
      Store store,
      AuthRequestHelper storeLock,
      Provider logoutUsecase,
      Provider refreshTokenUsecase) {
    this.store = store;
    this.storeLock = storeLock;
    this.logoutUsecase = logoutUsecase;
    this.refreshTokenUsecase = refreshTokenUsecase;
  }

  /** The app's current AuthState. */
  private AuthState currentAuthState() {
    // Casting to AppState means any other State type throws ClassCastException; the first
    // AuthState among the feature states is used, and none at all raises AssertionError.
    State state = this.store.getState();
    Iterable featureStates = ((AppState) state).getFeatureStates();
    ArrayList<Object> authStates = new ArrayList<>();
    for (Object featureState : featureStates) {
      if (featureState instanceof AuthState) {
        authStates.add(featureState);
      }
    }
    Object authState = CollectionsKt.firstOrNull(authStates);
    if (authState == null) {
      throw new AssertionError(
          "getFeatureState ERROR! be sure that you create a dagger module for reducer");
    }
    return (AuthState) authState;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    AuthState savedAuthState = currentAuthState();

    String accessToken = savedAuthState.getAccessToken();
    Request request = AuthRequestHelper.INSTANCE.withBearerToken(chain.request(), accessToken);

    Response response = chain.proceed(request);

    boolean isInvalidError = false;
    try {
      // peekBody copies the body without consuming it, so the caller can still read the returned
      // response, and Long.MAX_VALUE buffers the whole body; a body that is not a JSON object
      // throws and is swallowed below, leaving isInvalidError false.
      String json = response.peekBody(Long.MAX_VALUE).string();
      JSONObject jsonObject = new JSONObject(json);

      if (jsonObject.has("errors")) {
        JSONArray errors = jsonObject.getJSONArray("errors");
        int arrayCount = errors.length();

        if (arrayCount > 0) {
          int i = 0;
          while (true) {
            // Post-increment walks indices 0 to arrayCount-1 and the loop stops at the first
            // match: with three errors matching at index 1 it breaks with i at 2 and never reads
            // index 2; areEqual uses equals, so only the string restricted_access matches.
            int lastIndex = i++;

            JSONObject error = errors.optJSONObject(lastIndex);
            String code = "restricted_access";

            if (error.has("extensions")) {
              JSONObject extensions = error.getJSONObject("extensions");
              if (extensions.has("code") && Intrinsics.areEqual(extensions.get("code"), code)) {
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
      synchronized (this.storeLock) {
        savedAuthState = currentAuthState();
        // Case-sensitive comparison of the token that was sent against the one now in the store; a
        // difference means it was changed while this call waited for the lock.
        if (!StringsKt.equals(accessToken, savedAuthState.getAccessToken(), false)) {
          // the token has changed since the request was sent: retry with the current one
          response.close();
          // The failed response is closed first, freeing its body and connection before the chain
          // runs again.
          response =
              chain.proceed(
                  AuthRequestHelper.INSTANCE.withBearerToken(
                      request, savedAuthState.getAccessToken()));
        } else {
          // otherwise refresh the token in a blocking coroutine
          final AuthState authState = savedAuthState;
          final Response failed = response;
          AuthInterceptorContinuation refresh =
              new AuthInterceptorContinuation(
                  authState,
                  this.logoutUsecase,
                  failed,
                  this.refreshTokenUsecase,
                  chain,
                  request);
          try {
            return BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> refresh.invoke(continuation));
          } catch (InterruptedException e) {
            // runBlocking declares InterruptedException, which intercept cannot throw, so it is
            // rethrown as an IOException subtype.
            throw new java.io.InterruptedIOException(e.getMessage());
          }
        }
      }
    }

    return response;
  }
}
