/*
 * Signs in as a reseller on the home screen, opens a product card's share sheet and follows the
 * two chooser launches it makes in turn. Each launch is read from Robolectric's shadow of the
 * activity: first an ACTION_SEND_MULTIPLE chooser with the image streams, then, only after that
 * result is returned, a text chooser. The test ends once the sheet has left the nav host.
 */
package app.norrenor

import testutil.ScreenTest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.LoginAction
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import app.ui.ProductCardView
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.android.MainActivity
import me.jallavo.bases.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** D6: a reseller shares a home product's images, then its description, through the system chooser. */
@RunWith(RobolectricTestRunner::class)
class ShareSheetTest : ScreenTest() {

    /**
     * Returns null when no NorreNorSheet is attached to the host's child manager, and the final
     * wait relies on that.
     */
    private fun sheet() = host.childFragmentManager.fragments.filterIsInstance<NorreNorSheet>().firstOrNull()

    /** FileProvider keeps the storage roots of the first test that shared a file in this JVM. */
    @After
    fun forgetFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * The class-less getParcelableExtra overloads used below are deprecated, so the warning is
     * suppressed for the whole test.
     */
    @Suppress("DEPRECATION")
    @Test
    fun homeCardShareSendsImagesThenDescriptionAndCloses() {
        at(R.id.homeFragment)
        signIn("ben@example.com", "reseller1")

        // Scrolls until the Oranges product card is on screen, then taps that card's own share
        // button, not just any share view.
        scrolling("Oranges card") { views().firstOrNull { it is ProductCardView && it.product?.title == "Oranges" } }
            .findViewById<View>(R.id.share).performClick()
        // Waits for the sheet to be resumed, not only added, so its binding is live before the
        // share button is tapped.
        val sheet = waitFor("share sheet") { sheet()?.takeIf { it.isResumed } }
        // one variant: sharing is ready at once, with images and description both ticked
        sheet.binding.share.performClick()

        val images = waitFor("images chooser") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_CHOOSER, images.intent.action)
        val send = images.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals(1, send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
        // The description chooser is awaited only after this OK result for the images chooser is
        // delivered.
        shadowOf(activity).receiveResult(images.intent, Activity.RESULT_OK, null)

        val text = waitFor("description chooser") { shadowOf(activity).nextStartedActivityForResult }
        val sendText = text.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sendText.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Juicy oranges."))
        shadowOf(activity).receiveResult(text.intent, Activity.RESULT_OK, null)
        // The block gives true only once sheet() finds nothing. The test therefore passes only if
        // the sheet dismissed itself after both shares.
        waitFor("sheet closed") { if (sheet() == null) true else null }
    }
}
