package auth;

import tasks.PendingResult;

/**
 * A source of tokens.
 */
public interface TokenSource {


  /**
   * Gets the current token.
   */
  abstract String getToken();

  /** Registers a listener. */
  abstract void addListener(Listener listener);

  /**
   * Returns the pending result that delivers the token.
   */
  abstract PendingResult<String> getResultFuture();

  /**
   * Declares no methods, so any object can be registered as a listener.
   */
  interface Listener {
  }
}
