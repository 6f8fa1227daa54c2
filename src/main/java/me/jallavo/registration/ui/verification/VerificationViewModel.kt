/*
 * Builds the verification screen's view state from the app store and emits a navigation event once
 * the user is signed in. The store calls onState, which reads four feature states from the app
 * state and rewrites the title, receiver and description for email or phone. If signedIn is true,
 * it then uses the onboarding feature flag and the profile data to pick one event for the
 * fragment.
 */
package me.jallavo.registration.ui.verification

import app.auth.state.AuthState
import app.auth.state.ProfileState
import app.auth.state.RegistrationState
import app.auth.state.RegistrationType
import com.fedshi.res.R
import app.config.state.ConfigState
import kotlinx.coroutines.flow.MutableStateFlow
import auth.flow.LoginWithMobileOtpUsecase
import auth.flow.VerifyOtp
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider
import auth.otp.SendEmailOtpUsecase
import auth.otp.SendMobileOtpUsecase
import app.registration.verification.IdentityVerificationEvent
import app.registration.verification.VerificationViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener

class VerificationViewModel(
    val stringLoader: ResourceProvider,
    val loginWithMobileOtpUsecase: LoginWithMobileOtpUsecase,
    val verifyOtp: VerifyOtp,
    val sendMobileOtp: SendMobileOtpUsecase,
    val sendEmailOtp: SendEmailOtpUsecase,
    store: Store<AppState>
) : StoreListener<IdentityVerificationEvent>(
    store
) {

    /**
     * The flow starts from a default VerificationViewState. Later updates use copy, so fields not
     * set in onState, such as loading and errors, keep their values.
     */
    val stateFlow = MutableStateFlow(VerificationViewState())

    /**
     * Holds the RegistrationState from the most recent onState call and is null before the first
     * call.
     */
    var featureState: RegistrationState? = null

    init {
        // Subscribing in init means store updates reach onState as soon as the view model exists.
        store.subscribe(this)
    }

    /**
     * For each feature-state type it takes the first match. It throws AssertionError if any of the
     * four is missing, before the view state is touched.
     */
    override fun onState(appState: AppState) {
        val state = appState.featureStates.filterIsInstance<RegistrationState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val configState = appState.featureStates.filterIsInstance<ConfigState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val profileState = appState.featureStates.filterIsInstance<ProfileState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        featureState = state
        val authState = appState.featureStates.filterIsInstance<AuthState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        // In the EMAIL case the receiver is the stored email. Otherwise it is built from country
        // code and phone; for example, code 33 and phone 612 give "+33 612".
        if (state.registrationType == RegistrationType.EMAIL) {
            stateFlow.value = stateFlow.value.copy(
                title = stringLoader.getString(R.string.email_sent),
                receiver = state.email,
                showAnotherWay = false,
                description = stringLoader.getString(R.string.we_have_sent_a_email_with_the_code)
            )
        } else {
            stateFlow.value = stateFlow.value.copy(
                title = stringLoader.getString(R.string.sms_sent),
                receiver = "+${state.countryCode} ${state.phone}",
                showAnotherWay = true,
                description = stringLoader.getString(R.string.we_have_sent_a_sms_with_the_code)
            )
        }

        // Nothing is published while signedIn is false.
        if (authState.signedIn) {
            // Compares two constant strings, so the result never changes at runtime
            val isOnboarding = "acmeProd".contains("acme")
            if (isOnboarding) {

                val isUserOnboardingRequired = configState.features.find {
                    it.name == "user_onboarding_required"
                }
                // A missing "user_onboarding_required" entry counts as inactive, the same as a
                // flag that is present but off.
                val isFeatureActive = isUserOnboardingRequired?.isActive == true

                val isProfileOnBoardingCompleted =
                    profileState.userData?.isUserOnboardingCompleted == true
                // An inactive flag sends FinishRegistration here. The checks below it are then
                // false, and the method returns at the end of the branch.
                if (!isFeatureActive) {
                    events.send(Consumable(IdentityVerificationEvent.FinishRegistration))
                }

                if (isFeatureActive && isProfileOnBoardingCompleted) {
                    events.send(Consumable(IdentityVerificationEvent.FinishRegistration))
                    return
                }

                // The only case left is an active flag with onboarding not completed, which sends
                // ShowLoading. The fragment maps that to the complete screen with the registration
                // stack popped.
                if (isFeatureActive) {
                    events.send(Consumable(IdentityVerificationEvent.ShowLoading))
                }

                return
            } else {
                // The profile counts as complete only when userData exists and its name is
                // non-empty. A null profile or an empty name leads to CompleteRegistration.
                val isProfileFlowComplete =
                    profileState.userData?.name?.isNotEmpty() == true

                if (isProfileFlowComplete) {
                    events.send(Consumable(IdentityVerificationEvent.FinishRegistration))
                } else {
                    events.send(Consumable(IdentityVerificationEvent.CompleteRegistration))
                }
            }
        }
    }
}
