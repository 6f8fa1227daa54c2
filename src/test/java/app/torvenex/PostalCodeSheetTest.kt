package app.torvenex

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import com.fedshi.res.R
import me.jallavo.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The delivery postal code sheet of the product page (P3): an empty code is refused, a code is set on the basket. */
@RunWith(RobolectricTestRunner::class)
class PostalCodeSheetTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val component get() = (activity.application as HiltAppBase).generatedComponent() as DaggerAppComponent

    private fun <T : Any> waitFor(what: String, check: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(check).getOrNull()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun cartPostalCode() =
        component.store().state!!.featureState.filterIsInstance<checkout2.CartState>().first().cartInfo?.postalCode

    @Test
    fun anEmptyCodeIsRefusedAndATypedOneBecomesTheBasketsCode() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("home") { host.navController.currentDestination?.id?.takeIf { it == R.id.homeFragment } }
        host.navController.navigate(R.id.resellerDetailFragment, android.os.Bundle().apply { putString("id", "P1") })
        val page = waitFor("the product page") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }

        val sheet = PostalCodeSheet.newInstance(null)
        sheet.show(page.parentFragmentManager, "")
        val field = waitFor("the sheet") { sheet.view?.let { findEditText(it) } }
        val next = sheet.requireDialog().findViewById<View>(R.id.button_2_positive)

        field.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)

        field.setText("10115")
        waitFor("enabled") { next.takeIf { it.isEnabled } }.performClick()
        assertEquals("10115", waitFor("the basket's code") { cartPostalCode()?.takeIf { it.isNotBlank() } })
    }

    private fun findEditText(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEditText(v.getChildAt(it)) }
        else -> null
    }
}
