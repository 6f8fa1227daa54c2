package me.jallavo.you

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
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
import me.jallavo.bases.UiMessage
import me.jallavo.you.ui.bookmarks.BookmarksFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** Saving a product on its card, and the saved-products list the reseller's You menu opens. */
@RunWith(RobolectricTestRunner::class)
class BookmarksScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            StandInServer.start()
        }
    }

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private val component get() = (activity.application as HiltAppBase).generatedComponent() as DaggerAppComponent

    private fun <T : Any> waitFor(what: String, check: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(check).getOrNull()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${shown()}")
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown() = views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun card(title: String) = views(activity.window.decorView)
        .firstOrNull { it is ProductCardView && it.isShown && it.product?.title == title } as ProductCardView?

    @Test
    fun productSavedOnItsCardIsListedUnderSavedProductsAndUnsavedThere() {
        waitFor("home") { navController.currentDestination?.id?.takeIf { it == R.id.homeFragment } }
        val token = (runBlocking { component.authRepository().loginWithEmailPassword("ben@example.com", "reseller1", "") } as Result.Success).data
        runBlocking { component.store().concurrentDispatch(LoginAction(token.accessToken, token.refreshToken)) }

        // K2: the card's bookmark button on the home list
        waitFor("Oranges card") { card("Oranges") ?: run { activity.findViewById<RecyclerView>(R.id.epoxy_list)?.scrollBy(0, 300); null } }
            .findViewById<View>(R.id.action).performClick()
        waitFor("saved") { component.store().state!!.featureState.filterIsInstance<checkout2.ProductState>().first()
            .bookmarks.values.firstOrNull { it.isBookmarked } }

        // K1: the You tab's "Saved products" row opens the list with the saved product
        navController.navigate(R.id.youSelectorFragment)
        waitFor("Saved products row") {
            views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Saved products" }
                ?.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() } }
                ?: run { activity.findViewById<RecyclerView>(R.id.epoxy_list)?.scrollBy(0, 300); null }
        }.performClick()
        waitFor("saved list") { card("Oranges") }
        assertEquals(R.id.bookmarksFragment, navController.currentDestination?.id)
        assertFalse(shown().contains("Red apples"))

        // Unsaving on the list's card reloads it from the server: nothing is saved any more
        card("Oranges")!!.findViewById<View>(R.id.action).performClick()
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as BookmarksFragment
        waitFor("empty list") { (screen.viewModel.stateFlow.value.stateLayout as? UiMessage.Empty)?.message }
            .let { assertEquals("You have no saved items yet", it) }
        assertEquals(null, card("Oranges"))
    }
}
