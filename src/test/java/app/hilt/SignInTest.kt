/*
 * Drives the sign-in flows through view models taken from the app's Dagger component, whose store
 * holds the auth, registration and profile states the assertions read. Each test sets a view
 * model's state directly, then triggers its action through functionState, an extension function or
 * a coroutine object invoked by hand. It then waits for the one-shot event or reads the store. OTP
 * codes are read back from StandInServer.backend.otps, keyed by a channel prefix and the address.
 * Later steps depend on earlier ones through the store, such as the mobile number saved into
 * RegistrationState before the password step runs.
 */
package app.hilt

import testutil.ScreenTest
import android.os.Looper
import app.auth.state.AuthState
import app.auth.state.LoginAction
import app.auth.state.RegistrationState
import app.auth.state.RegistrationType
import app.emailregistration.EmailSendCoroutine
import app.emailregistration.RegistrationEvent
import app.auth.state.ProfileState
import app.config.usecase.ConfigUsecase
import app.registration.forgotpassword.OnSetClickedContinuation
import app.registration.password.PasswordEvent
import app.registration.password.onLoginClicked
import app.registration.password.resetPassword
import app.registration.verification.IdentityVerificationEvent
import app.registration.verification.verifyClicked
import app.user.usecase.TryAutoLoginUsecase
import checkout2.HealthSyncTask
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.Dispatchers
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.registration.ui.forgotpassword.ForgotPasswordViewModel
import me.jallavo.registration.ui.password.PasswordViewModel
import me.jallavo.registration.ui.verification.VerificationViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.registration.RegistrationEffect
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.bases.Result
import me.jallavo.registration.ui.email.EmailRegistrationViewModel
import me.jallavo.registration.ui.mobile.MobileRegistrationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/**
 * The sign-in jobs through the view models of the app's own graph (DaggerAppComponent's map, which
 * Hilt's factory serves to the screens) and the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : ScreenTest() {

    /**
     * Each getter re-reads the store on every access, so it reflects the latest state. first()
     * throws if no feature state of that type is present.
     */
    private val auth get() = component.store().state!!.featureState.filterIsInstance<AuthState>().first()
    private val registration get() = component.store().state!!.featureState.filterIsInstance<RegistrationState>().first()
    private val user get() = component.store().state!!.featureState.filterIsInstance<ProfileState>().first().userData
    /**
     * These dispatchers are used by the use cases the tests build by hand.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)

    /**
     * Looks the view model up in the component's map by its class. The !! fails at once if that
     * class is missing, and the cast fails if the entry builds another type.
     */
    private inline fun <reified VM : ViewModel> viewModel(): VM =
        component.viewModels(SavedStateHandle())[VM::class.java]!!.get() as VM

    /**
     * Sets the country and the number on the state, as the screen would, before functionState is
     * called.
     */
    private fun mobileEntered(mobile: String) = viewModel<MobileRegistrationViewModel>().apply {
        setCountry("Germany", 49)
        state.value = state.value.copy(phone = mobile)
    }

    @Test
    fun mobileNumberWithPasswordGoesToPasswordElseSendsOtp() {
        val withPassword = mobileEntered("1511234567")
        withPassword.functionState()
        // events holds a one-shot wrapper, and waitFor polls until its value is set. A number that
        // has a password leads to NavigateNext and is stored in RegistrationState.
        assertEquals(RegistrationEffect.NavigateNext, waitFor("next") { withPassword.events.value?.value })
        assertEquals("1511234567", registration.phone)

        val withoutPassword = mobileEntered("1701112233")
        withoutPassword.functionState()
        // A number without a password ends the step with Finished. An OTP is stored under "m:DE:"
        // plus the number, and the registration type becomes Mobile.
        assertEquals(RegistrationEffect.Finished, waitFor("otp sent") { withoutPassword.events.value?.value })
        assertNotNull(StandInServer.backend.otps["m:DE:1701112233"])
        assertEquals(RegistrationType.Mobile, registration.registrationType)
    }

    @Test
    fun aMobileSavedWithItsCountryCodeStillSignsInWithItsPassword() {
        val token = (runBlocking { component.authRepository().loginWithEmailPassword("ben@example.com", "reseller1", "") } as Result.Success).data
        runBlocking { component.store().concurrentDispatch(LoginAction(token.accessToken, token.refreshToken)) }
        // the profile form sends the number with its country code
        assertTrue(runBlocking { component.profileRepository().updateUser("Ben Kraus", "+491529876543", null, null, "Ben's Corner", null, null, null) } is Result.Success)
        // The account's number is now saved with +49, but it is entered here without it. The step
        // must still reach the password screen.
        val entered = mobileEntered("1529876543")
        entered.functionState()
        assertEquals(RegistrationEffect.NavigateNext, waitFor("the password step") { entered.events.value?.value })
    }

    @Test
    fun invalidMobileNumberIsRefusedBeforeAnyRequest() {
        val vm = mobileEntered("123")
        vm.functionState()
        // The expected error is the resource string. ifEmpty maps an empty error to null, so
        // waitFor keeps polling until the error is set.
        assertEquals(app.getString(R.string.phone_invalid_validation), waitFor("error") { vm.state.value.phoneValidationError.ifEmpty { null } })
        // No OTP key ends in ":123", so no request reached the backend.
        assertTrue(StandInServer.backend.otps.keys.none { it.endsWith(":123") })
    }

    @Test
    fun emailWithPasswordGoesToPasswordElseSendsOtp() {
        val vm = viewModel<EmailRegistrationViewModel>()
        vm.state.value = vm.state.value.copy(email = "ben@example.com")
        // The coroutine object is invoked directly and awaited, so its event is set when
        // runBlocking returns and no waitFor is needed.
        runBlocking { EmailSendCoroutine(vm, "ben@example.com")() }
        assertEquals(RegistrationEvent.Proceed, vm.events.value?.value)

        vm.state.value = vm.state.value.copy(email = "new@example.com")
        runBlocking { EmailSendCoroutine(vm, "new@example.com")() }
        // An address without an account yields Done and an OTP under "e:" plus the address. The
        // email and a non-empty otpHashToken are saved in RegistrationState.
        assertEquals(RegistrationEvent.Done, vm.events.value?.value)
        assertNotNull(StandInServer.backend.otps["e:new@example.com"])
        assertEquals("new@example.com", registration.email)
        assertTrue(registration.otpHashToken.isNotEmpty())
    }

    @Test
    fun refusedTokenIsRefreshedOnceAndARefusedRefreshEndsTheSession() {
        val repo = component.authRepository()
        val token = (runBlocking { repo.loginWithEmailPassword("ada@example.com", "secret123", "") } as Result.Success).data

        // The server no longer knows the access token: the interceptor gets a new pair and retries.
        runBlocking { component.store().concurrentDispatch(LoginAction("at-expired", token.refreshToken)) }
        // Success means the request was retried after the refresh. Both tokens in the store must
        // then differ from the ones set above.
        assertTrue(runBlocking { repo.changeOldPrimaryMobileSendOTP() } is Result.Success)
        assertNotEquals("at-expired", auth.accessToken)
        assertNotEquals(token.refreshToken, auth.refreshToken)

        // With a refused refresh token too, the session ends and the refusal is handed on.
        runBlocking { component.store().concurrentDispatch(LoginAction("at-expired", "rt-unknown")) }
        // Once the refresh token is refused as well, the call fails and the store's access token
        // is cleared.
        assertTrue(runBlocking { repo.changeOldPrimaryMobileSendOTP() } is Result.Failure)
        assertNull(auth.accessToken)
    }

    @Test
    fun passwordSignsInAndAWrongOneShowsTheServerMessage() {
        val entered = mobileEntered("1511234567")
        entered.functionState()
        waitFor("next") { entered.events.value?.value }
        val vm = viewModel<PasswordViewModel>()
        vm.state.value = vm.state.value.copy(password = "secret12")
        // onLoginClicked is awaited, so passwordError is already set when it returns. It holds the
        // server's message text.
        runBlocking { vm.onLoginClicked() }
        assertEquals("The mobile number or the password is wrong", vm.state.value.passwordError)
        // A failed login leaves the store without an access token.
        assertNull(auth.accessToken)

        vm.state.value = vm.state.value.copy(password = "secret123")
        runBlocking { vm.onLoginClicked() }
        // The correct password clears the error, fills the profile in the store and then dismisses
        // the screen.
        assertEquals("", vm.state.value.passwordError)
        assertEquals("Ada Weber", user?.name)
        assertEquals(PasswordEvent.Dismissed, waitFor("dismissed") { vm.events.value?.value })

        // A later start of the app signs the same user in again from what the sign-in saved.
        val restarted = DaggerAppComponent(ApplicationContextModule(app))
        // HealthSyncTask runs TryAutoLoginUsecase on the new component's repositories and store.
        // The restored access token must equal the one in the first store.
        runBlocking { HealthSyncTask(TryAutoLoginUsecase(restarted.authRepository(), restarted.profileRepository(), restarted.store(), dispatchers)).sync() }
        val state = restarted.store().state!!.featureState
        assertEquals(auth.accessToken, state.filterIsInstance<AuthState>().first().accessToken)
        assertEquals("Ada Weber", state.filterIsInstance<ProfileState>().first().userData?.name)
    }

    @Test
    fun otpSignsInAUserWithAnUnfinishedProfileAndLeadsToCompletingIt() {
        // Unlike the other tests, this one loads the config into the store before the OTP flow
        // starts.
        runBlocking { ConfigUsecase(component.configRepo(), component.store(), dispatchers).execute(ConfigUsecase.ConfigParams()) }
        val entered = mobileEntered("1701112233")
        entered.functionState()
        waitFor("otp sent") { entered.events.value?.value }
        val vm = viewModel<VerificationViewModel>()
        // The code passed in is the one the backend stored for this number. verifyClicked is
        // awaited, so the signed-in user is already in the store afterwards.
        runBlocking { verifyClicked(vm, StandInServer.backend.otps["m:DE:1701112233"]!!) }
        assertEquals("", vm.stateFlow.value.pinCodeError)
        assertEquals(3L, user?.id)
        // ShowLoading is the event expected for a user whose profile still has to be completed.
        assertEquals(IdentityVerificationEvent.ShowLoading, waitFor("to complete profile") { vm.events.value?.value })
    }

    @Test
    fun forgottenPasswordIsResetWithTheEmailedCode() {
        val email = viewModel<EmailRegistrationViewModel>()
        email.state.value = email.state.value.copy(email = "ben@example.com")
        runBlocking { EmailSendCoroutine(email, "ben@example.com")() }
        val password = viewModel<PasswordViewModel>()
        // Runs after the email step, which put the address into RegistrationState, and sends the
        // reset code to that address.
        runBlocking { password.resetPassword() }
        assertEquals(PasswordEvent.ResetEmailSent, password.events.value?.value)

        val vm = viewModel<ForgotPasswordViewModel>()
        vm.state.value = vm.state.value.copy(password = "reseller2", confirmPassword = "reseller2")
        // The emailed code is passed to the continuation, which is run through invokeSuspend. An
        // empty confirmPasswordValidationError then shows the new password was accepted.
        runBlocking { OnSetClickedContinuation(vm, StandInServer.backend.otps["e:ben@example.com"]!!).invokeSuspend() }
        assertEquals("", vm.state.value.confirmPasswordValidationError)
        assertEquals("Ben Kraus", user?.name)
        // The new password now signs in.
        assertTrue(runBlocking { component.authRepository().loginWithEmailPassword("ben@example.com", "reseller2", "") } is Result.Success)
    }
}
