package me.jallavo.you

import testutil.ScreenTest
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
class BookmarksScreenTest : ScreenTest() {

    /**
     * Scans every view for a product card with that title, and is null when none is present.
     */
    private fun card(title: String) = views().firstOrNull { it is ProductCardView && it.product?.title == title } as ProductCardView?

    @Test
    fun productSavedOnItsCardIsListedUnderSavedProductsAndUnsavedThere() {
        at(R.id.homeFragment)
        signIn("ben@example.com", "reseller1")

        // K2: the card's bookmark button on the home list
        scrolling("Oranges card") { card("Oranges") }
            .findViewById<View>(R.id.action).performClick()
        // Waits for any bookmark marked saved in the store, not specifically this product's.
        waitFor("saved") { component.store().state!!.featureState.filterIsInstance<checkout2.ProductState>().first()
            .bookmarks.values.firstOrNull { it.isBookmarked } }

        // K1: the You tab's "Saved products" row opens the list with the saved product
        navController.navigate(R.id.youSelectorFragment)
        tap("Saved products")
        // Waits until the opened list shows the saved card.
        waitFor("saved list") { card("Oranges") }
        assertEquals(R.id.bookmarksFragment, navController.currentDestination?.id)
        // A product that was never saved must not be listed.
        assertFalse(texts().contains("Red apples"))

        // Unsaving on the list's card reloads it from the server: nothing is saved any more
        card("Oranges")!!.findViewById<View>(R.id.action).performClick()
        // The nav host's primary navigation fragment is the current screen. The cast fails if that
        // is not the bookmarks list.
        val screen = host.childFragmentManager.primaryNavigationFragment as BookmarksFragment
        waitFor("empty list") { (screen.viewModel.stateFlow.value.stateLayout as? UiMessage.Empty)?.message }
            .let { assertEquals("You have no saved items yet", it) }
        // No card remains once the list has reloaded empty.
        assertEquals(null, card("Oranges"))
    }

    @Test
    fun savedProductsTheServerDoesNotAnswerEndTheLoadingAndShowTheError() {
        at(R.id.homeFragment)
        signIn("ben@example.com", "reseller1")
        navController.navigate(R.id.youSelectorFragment)
        // The port is kept so the server comes back on the same address. The finally block
        // restarts it even when an assertion fails, so the tests that follow still have a backend.
        val port = StandInServer.port
        StandInServer.stop()
        try {
            tap("Saved products")
            waitFor("the error snackbar") { views().firstOrNull { it.id == com.google.android.material.R.id.snackbar_text } }
            // No progress view remains once the error shows, so loading has ended.
            assertFalse(views().any { it.id == R.id.progress })
        } finally {
            StandInServer.start(port)
        }
    }
}
