/*
 * Password screen logic driven by the app store. The view model subscribes itself at construction,
 * so every store update reaches onState. On each update it requires both the auth and registration
 * feature states to be present. It posts Dismissed whenever the user is signed in. The fragment
 * writes the state flow as the user types and reads it back to render.
 */
package me.jallavo.registration.ui.password

import auth.otp.ResetEmailPasswordUsecase
import auth.otp.ResetMobilePasswordUsecase
import auth.flow.LoginWithMobilePasswordUsecase
import auth.flow.LoginWithPassword
import app.auth.state.AuthState
import app.auth.state.RegistrationState
import app.registration.password.PasswordEvent
import app.registration.password.PasswordViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider

class PasswordViewModel(
  val stringLoader: ResourceProvider,
  val resetEmailPasswordUsecase: ResetEmailPasswordUsecase,
  val resetMobilePasswordUsecase: ResetMobilePasswordUsecase,
  val loginWithPassword: LoginWithPassword,
  val loginWithMobilePasswordUsecase: LoginWithMobilePasswordUsecase,
  store: Store<AppState>
) : StoreListener<PasswordEvent>(store) {

  val state = MutableStateFlow(PasswordViewState())

  init {
    // Subscribing in init means onState can run before the subclass fields are used elsewhere.
    store.subscribe(this)
  }

  override fun onState(appState: AppState) {
    // Takes the first AuthState among the feature states and throws AssertionError if there is
    // none.
    val authState = appState.featureState.filterIsInstance<AuthState>().firstOrNull()
      ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
    // A missing RegistrationState also throws, so both feature states must exist before any update
    // arrives.
    val registrationState = appState.featureState.filterIsInstance<RegistrationState>().firstOrNull()
      ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

    // Dismissed is posted on every state update while signedIn() holds, not only on the first
    // one.
    if (authState.signedIn()) {
      events.send(Consumable(PasswordEvent.Dismissed))
    }
  }

}
