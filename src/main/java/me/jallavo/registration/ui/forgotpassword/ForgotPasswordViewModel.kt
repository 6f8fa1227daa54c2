/*
 * Keeps the forgot-password form state and watches the app store for sign-in. It subscribes to the
 * store in init. On each state update it looks up the registration and auth feature states.
 * Whenever auth reports signed in, it sends a Back navigation event, which the fragment turns into
 * a pop off this screen.
 */
package me.jallavo.registration.ui.forgotpassword

import app.registration.forgotpassword.ForgotPasswordNavigation
import app.registration.forgotpassword.ForgotPasswordViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import app.auth.state.AuthState
import app.auth.state.RegistrationState
import auth.flow.ResetPasswordWithMobile
import auth.flow.ResetPasswordWithOtp
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider

class ForgotPasswordViewModel(
    val stringLoader: ResourceProvider,
    val resetPasswordWithOtp: ResetPasswordWithOtp,
    val resetPasswordWithMobile: ResetPasswordWithMobile,
    store: Store<AppState>
) : StoreListener<ForgotPasswordNavigation>(store) {
    val state = MutableStateFlow(ForgotPasswordViewState())

    init {
        store.subscribe(this)
    }

    override fun onState(appState: AppState) {
        // Each lookup throws AssertionError when the feature state list has no entry of that type,
        // so both states must be present in every AppState this listener receives.
        val loginState = appState.featureState.filterIsInstance<RegistrationState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val authState = appState.featureState.filterIsInstance<AuthState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        // Back is posted on every state update while signedIn() holds, wrapped in Consumable.
        if ((authState as AuthState).signedIn()) {
            events.send(Consumable(ForgotPasswordNavigation.Back))
        }
    }
}
