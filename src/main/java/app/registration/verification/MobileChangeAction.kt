/*
 * Closed set of verification-flow events: two navigation targets that carry a token, and two
 * requests without data.
 */
package app.registration.verification

public sealed class MobileChangeAction {
  public data class GoToSetNewPrimaryMobile(val token: String) : MobileChangeAction()

  public data class GoToSetNewWalletMobile(val token: String) : MobileChangeAction()

  object ResendCodeRequested : MobileChangeAction()

  object DismissRequested : MobileChangeAction()
}
