package me.jallavo.registration

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.bases.Result
import me.jallavo.design.widget.JallavoPinTextField
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer
import testutil.ScreenTest

/** A forgotten password reset on the screens: the emailed code, then the new password set on the forgot-password screen. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordScreenTest : ScreenTest() {

    private fun view(id: Int): View = waitFor("view") { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * Returns the view itself if it is an EditText. Otherwise it returns the first EditText found
     * depth-first among its children, or null if there is none.
     */
    private fun editText(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    private fun type(id: Int, text: String) = editText(view(id))!!.setText(text)

    @Test
    fun theEmailedCodeLetsANewPasswordBeSet() {
        at(R.id.homeFragment)
        navController.navigate(Uri.parse("jallavo://registration/email"))
        type(R.id.email, "ben@example.com")
        tap(R.id.send)
        at(R.id.passwordFragment)
        tap(R.id.forgot_password)
        // The code is looked up under the e: prefix plus the address, the key this flow's emailed
        // code is stored under.
        at(R.id.verificationFragment)
        (view(R.id.pin) as JallavoPinTextField).value = waitFor("code") { StandInServer.backend.otps["e:ben@example.com"] }
        tap(R.id.verify)
        at(R.id.forgotPasswordFragment)
        type(R.id.password, "reseller2")
        type(R.id.confirm_password, "reseller2")
        tap(R.id.set)
        // A failed sign-in casts to null, so the wait goes on until the new password is accepted.
        waitFor("new password") {
            runBlocking { component.authRepository().loginWithEmailPassword("ben@example.com", "reseller2", "") } as? Result.Success
        }
    }
}
