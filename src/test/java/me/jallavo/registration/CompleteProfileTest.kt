package me.jallavo.registration

import testutil.ScreenTest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.AuthState
import app.auth.state.LoginAction
import app.auth.state.ProfileState
import app.completeprofile.CompleteProfileEvent
import app.completeprofile.verifyClicked
import app.config.state.ConfigState
import app.fragment.base.DatePickerSheet
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import app.repository.AuthRepoImpl
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import shop.model.LoginToken
import me.jallavo.design.widget.JallavoInputLayout
import me.jallavo.design.widget.JallavoPinTextField
import me.jallavo.design.widget.JallavoWheelPicker
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel
import me.jallavo.registration.ui.completeprofile.ResellerProfileFragment
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer
import verification.nav.ActionGlobalIdentityVerificationFragment

/** Profile completion, editing and the phone, wallet and email checks, in the app's own activity. */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileTest : ScreenTest() {

    /**
     * Reads the user from the store's ProfileState on every access. Both !! calls fail while no
     * user data is loaded, which is why editProfile reads it inside waitFor first.
     */
    private val user get() = component.store().state!!.featureState.filterIsInstance<ProfileState>().first().userData!!
    private val backend get() = StandInServer.backend

    /**
     * With inside given, the search starts at that view. If that container is not found, the ?:
     * falls back to the whole window. Only views that are shown count, so a view still laid out on
     * a screen being left is not picked up.
     */
    private fun view(id: Int, inside: Int? = null): View =
        waitFor("view") { (inside?.let { activity.findViewById<View>(it) } ?: activity.window.decorView).findViewById<View>(id)?.takeIf { it.isShown } }

    private fun type(id: Int, text: String, inside: Int? = null) {
        // Input layouts wrap their text field. When the found view is not itself an EditText, the
        // first EditText found depth-first inside it gets the text, and first() throws if there is
        // none.
        val v = view(id, inside)
        ((v as? EditText) ?: editTexts(v).first()).setText(text)
    }

    /**
     * Searches depth-first in child order. A leaf that is not an EditText adds nothing, so the
     * list is empty for a view holding no EditText at all.
     */
    private fun editTexts(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Codes are matched by key suffix, so the national number (for example 1701112233 typed after
     * +49) finds its code whatever prefix the key carries.
     */
    private fun code(mobile: String) = waitFor("code") { backend.otps.entries.firstOrNull { it.key.endsWith(mobile) }?.value }

    private fun enterCode(code: String) {
        // Checks first that the identity verification screen is the destination. The registration
        // code screen is verificationFragment, so the first test fills that one inline instead of
        // calling this.
        at(R.id.identityVerificationFragment)
        (view(R.id.pin) as JallavoPinTextField).value = code
        view(R.id.verify).performClick()
    }

    /** Signed in by password, the You menu's Edit info row opens the reseller form in edit mode. */
    private fun editProfileOf(email: String, password: String) = editProfile { loginWithEmailPassword(email, password, "") }

    /** Tests share the stand-in, so one whose email changes signs in by mobile. */
    private fun editProfile(login: suspend AuthRepoImpl.() -> Result<LoginToken>) {
        started()
        val token = (runBlocking { component.authRepository().login() } as Result.Success).data
        // The obtained tokens are handed to the store as a LoginAction before any screen that
        // needs the session is opened.
        runBlocking { component.store().concurrentDispatch(LoginAction(token.accessToken, token.refreshToken)) }
        navController.navigate(R.id.youSelectorFragment)
        // Waits until the store holds the user, since user's !! calls fail before then.
        waitFor("user") { user }
        tap(activity.getString(R.string.edit_info))
        at(R.id.resellerProfileFragment)
    }

    /**
     * Looks the form up among the nav host's child fragments on each read, waiting until one is
     * attached, and returns that fragment's view model.
     */
    private val profileViewModel: CompleteProfileViewModel
        get() = waitFor("profile screen") {
            host.childFragmentManager.fragments.filterIsInstance<ResellerProfileFragment>().firstOrNull()
        }.viewModel

    @Test
    fun newUserSignedInByCodeCompletesTheProfileAndLandsOnHome() {
        started()
        // Opens registration by the deep link kept in a string resource, not by a destination id.
        navController.navigate(Uri.parse(activity.getString(R.string.nav_registration_mobile_screen)))
        type(R.id.county_code, "+49")
        type(R.id.phone_number, "1701112233")
        view(R.id.send).performClick()
        at(R.id.verificationFragment)
        (view(R.id.pin) as JallavoPinTextField).value = code("1701112233")
        view(R.id.verify).performClick()

        // After the code, a new user lands on the profile form rather than on home.
        at(R.id.resellerProfileFragment)
        type(R.id.name, "Cem Yilmaz")
        type(R.id.store_name, "Cem's Shop")
        type(R.id.password, "newpass12")
        type(R.id.confirm_password, "newpass12")
        // Passwords are typed twice and match, so validation lets the request go out.
        view(R.id.complete).performClick()

        at(R.id.homeFragment)
        // The user the server answered with, refetched too.
        assertEquals("Cem Yilmaz", user.name)
        assertEquals("Cem Yilmaz", (runBlocking { component.profileRepository().getUser() } as Result.Success).data.name)
        assertEquals("Cem's Shop", user.resellerInformation?.resellerStoreName)
    }

    @Test
    fun theFormShowsEveryFieldErrorAtOnceAndSendsNothing() {
        editProfileOf("ada@example.com", "secret123")
        val vm = profileViewModel
        // The form state is set directly instead of typed, so every field is invalid at once. The
        // name is blank, the store name is empty, the password has five characters and differs
        // from its confirmation, and the second number is malformed.
        vm.state.value = vm.state.value.copy(name = " ", storeName = "", password = "short", confirmPassword = "other",
            secondNumber = "+96412345")
        vm.onCompleteProfileClicked(hasEmail = false)
        // The confirm-password error is taken as the sign that validation has run. The other
        // errors are then read from the same state.
        waitFor("errors") { vm.state.value.confirmPasswordValidationError.ifEmpty { null } }
        with(vm.state.value) {
            assertEquals(activity.getString(R.string.name_validation), nameValidationError)
            assertEquals(activity.getString(R.string.reseller_name_validation), storeNameValidationError)
            assertEquals(activity.getString(R.string.password_length_validation), passwordValidationError)
            assertEquals(activity.getString(R.string.phone_invalid_validation), secondValidationError)
        }
        // The name error must also reach the name field's layout, not only the view model state.
        assertEquals(activity.getString(R.string.name_validation), (view(R.id.name_layout) as JallavoInputLayout).errorText)
        // The server still returns the seeded name, so nothing was sent.
        assertEquals("Ada Weber", (runBlocking { component.profileRepository().getUser() } as Result.Success).data.name)
    }

    @Test
    fun primaryMobileIsChangedAfterTheOldAndTheNewNumberAreVerified() {
        editProfileOf("ada@example.com", "secret123")
        // The edit button is looked up inside the phone row, because the wallet row carries an
        // edit button with the same id.
        view(R.id.edit, inside = R.id.phone).performClick()
        // The current number gets its code first. Only after it is entered does the change screen
        // open.
        enterCode(code("1511234567"))

        at(R.id.changeMobileFragment)
        type(R.id.county_code, "+49")
        type(R.id.phone_number, "1609998877")
        view(R.id.complete).performClick()
        // The new number then gets a code of its own.
        enterCode(code("1609998877"))

        at(R.id.resellerProfileFragment)
        // The number is matched by suffix, since the stored form may carry a country prefix.
        waitFor("new number") { user.mobile?.takeIf { it.endsWith("1609998877") } }
    }

    @Test
    fun walletNumberIsReplacedAndAWrongCodeIsRefused() {
        editProfile { loginWithMobilePassword("1529876543", 49, "reseller1", "") }
        view(R.id.edit, inside = R.id.wallet_number).performClick()
        val right = code("1529876543")
        enterCode(if (right == "000000") "111111" else "000000")
        // Waits until the pin layout shows an error, meaning the wrong code was refused and the
        // screen stayed.
        waitFor("error") { (view(R.id.pin_layout) as JallavoInputLayout).errorText.ifEmpty { null } }
        // The right code is still accepted after a refusal.
        enterCode(right)

        at(R.id.changeMobileFragment)
        type(R.id.county_code, "+49")
        type(R.id.phone_number, "1705554433")
        view(R.id.complete).performClick()
        enterCode(code("1705554433"))

        at(R.id.resellerProfileFragment)
        waitFor("new wallet") { user.resellerInformation?.resellerWalletMobile?.takeIf { it.endsWith("1705554433") } }
    }

    @Test
    fun aNewEmailIsConfirmedWithTheCodeSentToIt() {
        editProfile { loginWithMobilePassword("1529876543", 49, "reseller1", "") }
        val vm = profileViewModel
        // The new address is set in the form state, and the verify action is run in a blocking
        // coroutine, bypassing the view.
        vm.state.value = vm.state.value.copy(email = "ben.new@example.com")
        runBlocking { vm.verifyClicked() }
        // The cast fails the test if verify emitted any event other than opening email
        // verification.
        val sent = vm.events.value!!.value as CompleteProfileEvent.OpenEmailVerifyFragment
        // Navigates to the code screen by hand, passing the sent address, expiry time and hash
        // token from the event, instead of relying on the fragment to react to the event.
        navController.navigate(ActionGlobalIdentityVerificationFragment(IdentityVerificationType.EMAIL,
            IdentityVerificationStep.NEW, 0, "", sent.email, sent.expireOtpTime, sent.otpHashToken, ""))
        enterCode(code("ben.new@example.com"))

        // Both the new address and its verified flag must be in the store.
        waitFor("confirmed") { user.email?.takeIf { it == "ben.new@example.com" && user.isEmailVerified == true } }
    }

    @Test
    fun signingOutOnTheFormEndsTheSessionAndLeavesIt() {
        editProfileOf("ada@example.com", "secret123")
        waitFor("sign out") { clickable(activity.getString(R.string.sign_out)) }.performClick()
        // Any destination other than the form counts as having left it.
        waitFor("left") { navController.currentDestination?.id?.takeIf { it != R.id.resellerProfileFragment } }
        // Signing out leaves the store's AuthState with no access token.
        assertNull(component.store().state!!.featureState.filterIsInstance<AuthState>().first().accessToken)
    }

    @Test
    fun aBirthDatePickedOnTheDateSheetReachesTheForm() {
        editProfile { loginWithMobilePassword("1529876543", 49, "reseller1", "") }
        view(R.id.birthdate).performClick()
        val sheet = waitFor("date sheet") {
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<DatePickerSheet>().firstOrNull()?.view
        }
        // Turns the year wheel to its first row. The check below only needs the year to differ
        // from 1990, so any year on that row passes.
        sheet.findViewById<JallavoWheelPicker>(R.id.picker_year).selectedPosition = 0
        sheet.findViewById<View>(R.id.button_2_positive).performClick()
        // the form shows the picked date (Complete sends it with the profile, as the start command shows)
        waitFor("picked") { profileViewModel.state.value.birthDate?.year?.takeIf { it != 1990 } }
    }

    @Test
    fun aBirthDateOnTheThirtyFirstKeepsItsDayOnTheDateSheet() {
        editProfile { loginWithMobilePassword("1529876543", 49, "reseller1", "") }
        // Day 31 of month 2, in the factory's numbering, at noon is put into the form state before
        // the sheet opens.
        val before = calendar.CalendarFactory().create().apply { setDate(1990, 2, 31); set(java.util.Calendar.HOUR_OF_DAY, 12) }
        profileViewModel.state.value = profileViewModel.state.value.copy(birthDate = before)
        view(R.id.birthdate).performClick()
        val sheet = waitFor("date sheet") {
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<DatePickerSheet>().firstOrNull()?.view
        }
        sheet.findViewById<View>(R.id.button_2_positive).performClick()
        // Confirms without turning any wheel. It then waits for a different date object (an
        // identity check, so the untouched original does not count) and requires that its day is
        // still 31.
        assertEquals(31, waitFor("picked") { profileViewModel.state.value.birthDate?.takeIf { it !== before } }.day)
    }
}
