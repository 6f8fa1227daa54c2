package app.hilt

import android.os.Looper
import app.auth.state.AuthState
import app.auth.state.LoginAction
import app.auth.state.RegistrationState
import app.auth.state.RegistrationType
import app.emailregistration.EmailSendCoroutine
import app.emailregistration.RegistrationEvent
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
class SignInTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as JallavoApp
    private val component get() = app.generatedComponent() as DaggerAppComponent
    private val auth get() = component.store().state!!.featureState.filterIsInstance<AuthState>().first()
    private val registration get() = component.store().state!!.featureState.filterIsInstance<RegistrationState>().first()

    private fun <T : Any> waitFor(what: String, check: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private inline fun <reified VM : ViewModel> viewModel(): VM =
        component.viewModels(SavedStateHandle())[VM::class.java]!!.get() as VM

    private fun mobileEntered(mobile: String) = viewModel<MobileRegistrationViewModel>().apply {
        setCountry("Germany", 49)
        state.value = state.value.copy(phone = mobile)
    }

    @Test
    fun mobileNumberWithPasswordGoesToPasswordElseSendsOtp() {
        val withPassword = mobileEntered("1511234567")
        withPassword.functionState()
        assertEquals(RegistrationEffect.NavigateNext, waitFor("next") { withPassword.events.value?.value })
        assertEquals("1511234567", registration.phone)

        val withoutPassword = mobileEntered("1701112233")
        withoutPassword.functionState()
        assertEquals(RegistrationEffect.Finished, waitFor("otp sent") { withoutPassword.events.value?.value })
        assertNotNull(StandInServer.backend.otps["m:DE:1701112233"])
        assertEquals(RegistrationType.Mobile, registration.registrationType)
    }

    @Test
    fun invalidMobileNumberIsRefusedBeforeAnyRequest() {
        val vm = mobileEntered("123")
        vm.functionState()
        assertEquals(app.getString(R.string.phone_invalid_validation), waitFor("error") { vm.state.value.phoneValidationError.ifEmpty { null } })
        assertTrue(StandInServer.backend.otps.keys.none { it.endsWith(":123") })
    }

    @Test
    fun emailWithPasswordGoesToPasswordElseSendsOtp() {
        val vm = viewModel<EmailRegistrationViewModel>()
        vm.state.value = vm.state.value.copy(email = "ben@example.com")
        runBlocking { EmailSendCoroutine(vm, "ben@example.com")() }
        assertEquals(RegistrationEvent.Proceed, vm.events.value?.value)

        vm.state.value = vm.state.value.copy(email = "new@example.com")
        runBlocking { EmailSendCoroutine(vm, "new@example.com")() }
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
        component.store().dispatch(LoginAction("at-expired", token.refreshToken))
        assertTrue(runBlocking { repo.changeOldPrimaryMobileSendOTP() } is Result.Success)
        assertNotEquals("at-expired", auth.accessToken)
        assertNotEquals(token.refreshToken, auth.refreshToken)

        // With a refused refresh token too, the session ends and the refusal is handed on.
        component.store().dispatch(LoginAction("at-expired", "rt-unknown"))
        assertTrue(runBlocking { repo.changeOldPrimaryMobileSendOTP() } is Result.Failure)
        assertNull(auth.accessToken)
    }
}
