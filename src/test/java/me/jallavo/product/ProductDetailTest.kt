/*
 * Checks the reseller product page, reached from home or by its link, along with its reviews,
 * sharing and image download, plus the variant rule of DetailViewModel on its own. Some tests
 * drive the screens through the ScreenTest helpers. Others take a view model from the app
 * component's factory map and call it directly, reading results from its uiState and events.
 * Review paging is tested against review data that is replaced in StandInServer's backend storage
 * for the length of the test.
 */
package me.jallavo.product

import testutil.ScreenTest
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.hilt.DaggerAppComponent
import app.hilt.HiltAppBase
import app.norrenor.NorreNorSheet
import app.sheet.SearchableListSheet
import com.fedshi.res.R
import me.jallavo.android.MainActivity
import me.jallavo.bases.FID
import me.jallavo.bases.UiMessage
import me.jallavo.product.ui.garnozo.GarnoZoFragment
import me.jallavo.product.ui.pdpcommon.DetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The product page the home list opens (P1, P2) and the variant rule it rests on. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : ScreenTest() {

    /** The reseller product page of the red apples, opened by its link. */
    private fun productPage(): GarnoZoFragment {
        // Waits for home before navigating, so the link is followed from the start destination.
        waitFor("home") { navController.currentDestination?.id?.takeIf { it == R.id.homeFragment } }
        navController.navigate(android.net.Uri.parse("jallavo://product/detail/P1"))
        // "Your price" appearing among the texts marks the page as loaded.
        waitFor("the product page") { texts().takeIf { "Your price" in it } }
        // The page is the nav host's primary navigation fragment; the cast fails the test if
        // another screen is showing.
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as GarnoZoFragment
    }

    /**
     * Counts cart entries, not units.
     */
    private fun cartItems() = component.store().state!!.featureState.filterIsInstance<checkout2.CartState>().first().cartItems

    @Test
    fun tappingAProductOnHomeOpensItsPageAndItsButtonAddsItToTheBasket() {
        at(R.id.homeFragment)
        // Opens the product by tapping its title in the home list.
        tap("Red apples")

        waitFor("the product page") { texts().takeIf { "Your price" in it && "3 د.ع." in it } }
        assertEquals(R.id.resellerDetailFragment, navController.currentDestination?.id)
        // The description must appear trimmed to its text, without its tags.
        scrolling("the description without its tags") { texts().firstOrNull { it.trim() == "Crisp red apples." } }
        val inBasket = cartItems().size

        activity.findViewById<View>(R.id.buy).performClick()
        waitFor("added") { texts().takeIf { "The product has been added to your basket" in it } }
        assertEquals(inBasket + 1, cartItems().size)
    }

    @Test
    fun aSizePicksTheVariantHavingThatValueAndAValueNoVariantHasLeavesNothingToBuy() {
        // The view model comes from the component's map of view model providers, with an empty
        // SavedStateHandle, and runs without any screen.
        val vm = component.viewModels(SavedStateHandle())[DetailViewModel::class.java]!!.get() as DetailViewModel
        vm.onScreenLoad(FID("P1"))
        val size = waitFor("the page") { vm.uiState.value.takeIf { it.contentState == UiMessage.Idle }?.attributes?.single() }
        // With no size chosen, price item 101 is selected.
        assertEquals(101L, vm.uiState.value.selectedPriceItemId)

        vm.onAttributeValueChanged(size.attributeId, size.values!!.single { it.value == "3 kg" }.valueId)
        waitFor("3 kg") { vm.uiState.value.selectedPriceItemId?.takeIf { it == 102L } }
        // The selected price for that item is 10.0, compared with a tolerance of 0.001.
        assertEquals(10.0, vm.uiState.value.findSelectedPrice()!!.price.price, 0.001)

        // A value that no variant has selects price item 0 and clears the prices.
        vm.onAttributeValueChanged(size.attributeId, "no-such-value")
        waitFor("no variant") { vm.uiState.value.selectedPriceItemId?.takeIf { it == 0L } }
        assertTrue(vm.uiState.value.prices.isEmpty())
        val inBasket = cartItems().size
        // Buying with nothing selectable must be refused with a snackbar event and must leave the
        // cart unchanged.
        vm.onBuyButtonClicked()
        waitFor("refused") { vm.events.value?.value as? app.detail.DetailEvent.ShowSnackBar }
        assertEquals(inBasket, cartItems().size)
    }

    @Test
    fun theReviewsPageListsTheProductsReviewsWithTheShopsReply() {
        at(R.id.homeFragment)
        // the page opens from the product's page (its "all reviews" action)
        navController.navigate(android.net.Uri.parse("jallavo://product/detail/P1"))
        at(R.id.resellerDetailFragment)
        // Opened with the product id argument that the reviews screen reads.
        navController.navigate(R.id.reviewsFragment, android.os.Bundle().apply { putString("productId", "P1") })
        val screen = waitFor("reviews") { texts().takeIf { "Very fresh." in it && "Good apples." in it } }
        // The reviewers' names, their location and the shop's reply must all show.
        assertTrue(screen.containsAll(listOf("Mia", "Jonas", "Berlin", "Thank you!")))
    }

    @Test
    fun theReviewsListLoadsItsNextPageWhenScrolledToItsEnd() {
        // 25 reviews of the apples in the stand-in's state: the first page holds 20
        val db = stubs.backend.Backend::class.java.getDeclaredField("db").apply { isAccessible = true }.get(StandInServer.backend) as MutableMap<String, Any?>
        val seeded = db["reviews"]
        // Twenty-five reviews of P1: the first page holds 20, so scrolling must fetch the
        // remaining 5.
        db["reviews"] = (1..25).mapTo(ArrayList()) { mutableMapOf<String, Any?>("ID" to it, "ProductID" to "P1", "Name" to "Reader $it", "Stars" to 4,
            "Content" to "Review $it", "Location" to "Berlin", "CreatedAt" to "2026-04-02T10:00:00Z", "Attachments" to ArrayList<Any>()) }
        // The seeded reviews are put back in finally, so a failure here does not change the data
        // seen by later tests.
        try {
            productPage()
            navController.navigate(R.id.reviewsFragment, android.os.Bundle().apply { putString("productId", "P1") })
            val reviews = waitFor("reviews") { host.childFragmentManager.primaryNavigationFragment as? me.jallavo.product.ui.allreviews.ReviewsFragment }
            waitFor("the first page") { reviews.viewModel.uiState.value.reviews.size.takeIf { it == 20 } }
            // Scrolls until the last review is on screen, which requires the second page to have
            // loaded.
            scrolling("the second page") { texts().takeIf { "Review 25" in it } }
            assertEquals(25, reviews.viewModel.uiState.value.reviews.size)
        } finally {
            db["reviews"] = seeded
        }
    }

    @Test
    fun theReviewsAskedForAgainWhileTheirFirstPageLoadsAreListedOnce() {
        val vm = component.viewModels(SavedStateHandle())[me.jallavo.product.ui.allreviews.ReviewsViewModel::class.java]!!.get() as me.jallavo.product.ui.allreviews.ReviewsViewModel
        // Two page requests in a row, the second made while the first is still loading.
        vm.onEndlessLoadPage(FID("P1"))
        vm.onEndlessLoadPage(FID("P1"))
        waitFor("the reviews") { vm.uiState.value.reviews.ifEmpty { null } }
        // About one second in 25 ms steps, advancing both the looper clock and real time, so that
        // background work and the results it posts both finish.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); Thread.sleep(25) }
        val reviews = vm.uiState.value.reviews
        // No review may be listed twice.
        assertEquals(reviews.distinct(), reviews)
    }

    @Test
    fun theProductPagesShareOpensTheShareSheet() {
        val page = productPage()
        // The share button inside the buy bar.
        activity.findViewById<View>(R.id.lBuy).findViewById<View>(R.id.share).performClick()
        // The share sheet is shown in the page's parent fragment manager and must reach the
        // resumed state.
        waitFor("share sheet") { page.parentFragmentManager.fragments.filterIsInstance<NorreNorSheet>().firstOrNull()?.takeIf { it.isResumed } }
    }

    @Test
    fun allPhotosChosenOnTheDownloadSheetAreSavedToDownloads() {
        val page = productPage()
        val images = waitFor("photos") { page.viewModel.uiState.value.images.ifEmpty { null } }
        // Waits until the download button is visible before clicking it.
        waitFor("download button") { activity.findViewById<View>(R.id.download)?.takeIf { it.isShown } }.performClick()
        // The download sheet is a child of the page, and its view is needed to reach the list of
        // choices.
        val sheet = waitFor("download sheet") { page.childFragmentManager.fragments.filterIsInstance<SearchableListSheet>().firstOrNull()?.view }
        // the first choice: all images
        waitFor("choices") { sheet.findViewById<RecyclerView>(R.id.rv_duration).getChildAt(0) }.performClick()
        waitFor("saved message") { texts().takeIf { page.getString(R.string.images_downloaded) in it } }
        // Each saved photo is one insert into the Downloads collection, so the count of inserts
        // must equal the page's image count.
        val saved = shadowOf(activity.contentResolver).insertStatements.filter { it.uri == MediaStore.Downloads.EXTERNAL_CONTENT_URI }
        assertEquals(images.size, saved.size)
    }
}
