/*
 * Drives the You-area screens of MainActivity under Robolectric, using ScreenTest's helpers to
 * wait for the start, sign in, navigate, wait for views and tap by text. Most tests first run
 * started() and signIn, then open a screen by link or destination id and poll with waitFor until
 * the expected view or text appears. Results are checked in the app's store state (AuthState,
 * ProfileState), in intents Robolectric recorded, in the clipboard and in the WebView's shadow.
 * The two update-badge tests skip the UI and read YouViewModel directly after store dispatches.
 */
package me.jallavo.you

import testutil.ScreenTest
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.AuthState
import app.auth.state.LoginAction
import app.auth.state.ProfileState
import app.deeplink.WebViewDeeplink
import app.config.state.ConfigState
import app.config.state.UpdateLatestVersionCode
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import me.jallavo.design.widget.JallavoButton
import me.jallavo.design.widget.JallavoToolbar
import me.jallavo.you.ui.main.YouViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer
import java.util.Base64

/** The You-area screens, opened in the app's own activity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest : ScreenTest() {

    /**
     * A getter, so each read takes the store's current first AuthState; it throws if the store has
     * no state or no AuthState.
     */
    private val auth get() = component.store().state!!.featureState.filterIsInstance<AuthState>().first()

    /**
     * Calls the repository directly and returns its Result without dispatching anything, so it can
     * test whether the server still accepts a pair of credentials.
     */
    private fun login(email: String, password: String) = runBlocking { component.authRepository().loginWithEmailPassword(email, password, "") }

    @Test
    fun deletingTheAccountNeedsConsentThenEndsTheSessionAndShowsTheResult() {
        started()
        signIn("ada@example.com", "secret123")
        navController.navigate(Uri.parse(activity.getString(R.string.nav_you_delete_account)))
        val delete = waitFor("delete screen") { activity.findViewById<JallavoButton>(R.id.delete) }
        // The delete button starts disabled, so the account can't be deleted until the consent box
        // is checked.
        assertFalse(delete.isEnabled)
        activity.findViewById<CheckBox>(R.id.confirmation_checkbox).performClick()
        // takeIf turns false into null, so waitFor keeps running the main looper until the
        // checkbox click has enabled the button.
        waitFor("consent") { delete.isEnabled.takeIf { it } }
        delete.performClick()
        at(R.id.deleteAccountResultFragment)
        // The session is gone here, and the account on the server too; the result screen stays.
        assertNull(auth.accessToken)
        // A failed login with the same credentials shows the server-side account is gone, not only
        // the local token.
        assertTrue(login("ada@example.com", "secret123") is Result.Failure)
        // Unlike signing out, which finishes and relaunches the activity, deletion leaves the
        // activity running on the result screen.
        assertFalse(activity.isFinishing)
    }

    /** Signed in as the reseller, opens the You tab: the dashboard with the server's user. */
    private fun resellerDashboard() {
        started()
        signIn("ben@example.com", "reseller1")
        // The tab's navigation, as the bottom navigation does it (its own handler needs the start's home tab).
        navController.navigate(R.id.youSelectorFragment)
        // The user's name only appears once the profile has been read and rendered, so this wait
        // marks the dashboard as loaded.
        waitFor("dashboard") { texts().takeIf { "Ben Kraus" in it } }
    }

    @Test
    fun resellerDashboardShowsTheUserAndBalancesFromTheServer() {
        resellerDashboard()
        // Each !! fails the test if the profile has no user data or the user has no reseller
        // information.
        val reseller = component.store().state!!.featureState.filterIsInstance<ProfileState>().first().userData!!.resellerInformation!!
        assertEquals(40.0, reseller.profitBalance.price, 0.0)
        // The balances are compared through their own toString, so the check follows whatever
        // format the balance type renders on screen.
        assertTrue(texts().containsAll(listOf("1529876543", reseller.profitBalance.toString(), reseller.unearnedBalance.toString())))
    }

    @Test
    fun mealMenuShowsTheUserAndItsContactSheetWritesToSupport() {
        started()
        signIn("ben@example.com", "reseller1")
        navController.navigate(R.id.youSelectorFragment)
        // Waiting here confirms the selector routed a reseller to the reseller screen before the
        // test moves to the other menu.
        at(R.id.resellerYouFragment)
        // The meal flavor's menu: the selector picks it in that flavor build.
        navController.navigate(R.id.youFragment)
        val texts = waitFor("user") { texts().takeIf { "Ben Kraus" in it } }
        assertTrue(texts.containsAll(listOf("ben@example.com", activity.getString(R.string.orders))))
        tap(activity.getString(R.string.contact_support))
        tap(activity.getString(R.string.contact_support_email))
        // nextStartedActivity returns the intent the email option started; its action and mailto
        // scheme show it opens a mail composer.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto", intent.data!!.scheme)
    }

    @Test
    fun updateBadgeShowsOnlyForANewerBuild() {
        // Builds the view model from the component's map, keyed by class, without opening any
        // screen.
        val viewModel = component.viewModels(SavedStateHandle())[YouViewModel::class.java]!!.get() as YouViewModel
        // 56 is the build code the version row shows in versionRowCopiesTheVersion, so a latest
        // code of 56 is not newer and the badge stays off; 57 turns it on.
        runBlocking { component.store().concurrentDispatch(UpdateLatestVersionCode(56u)) }
        assertFalse(viewModel.uiState.value.isUpdateAvailable)
        runBlocking { component.store().concurrentDispatch(UpdateLatestVersionCode(57u)) }
        assertTrue(viewModel.uiState.value.isUpdateAvailable)
    }

    @Test
    fun updateBadgeShowsForANewerBuildKnownBeforeTheMenuOpens() {
        // The latest code is dispatched before the view model exists, so the badge must come from
        // state read at creation, not only from later changes.
        runBlocking { component.store().concurrentDispatch(UpdateLatestVersionCode(57u)) }
        val viewModel = component.viewModels(SavedStateHandle())[YouViewModel::class.java]!!.get() as YouViewModel
        assertTrue(viewModel.uiState.value.isUpdateAvailable)
    }

    @Test
    fun signingOutAfterConfirmingEndsTheSessionAndRestartsTheApp() {
        resellerDashboard()
        tap(activity.getString(R.string.sign_out))
        tap(activity.getString(R.string.yes))
        // The wait ends once the activity finishes, which happens only after the confirmation is
        // accepted.
        waitFor("restart") { activity.isFinishing.takeIf { it } }
        assertNull(auth.accessToken)
        // The next started activity is MainActivity again, so signing out relaunches the app.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun versionRowCopiesTheVersion() {
        resellerDashboard()
        tap("1.1.1(56)")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("1.1.1(56)", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun updateRowShowsTheLatestVersionFromTheServer() {
        resellerDashboard()
        tap(activity.getString(R.string.app_update))
        // ifEmpty keeps the wait going while the view exists but has no text yet.
        val version = waitFor("version") { activity.findViewById<TextView>(R.id.app_version)?.text?.toString()?.ifEmpty { null } }
        assertEquals(activity.getString(R.string.app_update_version, "1.0.0"), version)
        // The installed build is not older than the latest one: the screen says it is up to date.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.app_is_updated_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_release_state_layout).visibility)
    }

    @Test
    fun policyRowShowsTheServersPageInTheApp() {
        resellerDashboard()
        tap(activity.getString(R.string.privacy_policy))
        val webView = waitFor("page") { activity.findViewById<WebView>(R.id.webView) }
        // Robolectric records the loadData content, which here is Base64-encoded, so the wait ends
        // once it is non-empty and the next line decodes it.
        val loaded = waitFor("content") { shadowOf(webView).lastLoadData?.data?.ifEmpty { null } }
        assertEquals("<p>Privacy policy of the stand-in shop.</p>", String(Base64.getDecoder().decode(loaded)))
        assertEquals(activity.getString(R.string.back), activity.findViewById<JallavoToolbar>(R.id.toolbar).title)
    }

    @Test
    fun linkedPageIsNotBlankedByTheEmptyContent() {
        started()
        navController.navigate(WebViewDeeplink("Help", "", "https://shop.example/help", "").toUri(activity))
        at(R.id.kubeWebViewFragment)
        val webView = waitFor("page") { activity.findViewById<WebView>(R.id.webView) }
        // Runs any load posted to the main looper, so the assertions see every load the screen
        // made.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://shop.example/help", shadowOf(webView).lastLoadedUrl)
        // No loadData call means the empty content did not overwrite the page loaded from the URL.
        assertNull(shadowOf(webView).lastLoadData)
    }
}
