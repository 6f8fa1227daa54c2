/*
 * Covers the home screen jobs through HomeViewModel and ProductCollectionViewModel from the app's
 * component. viewModel first waits until the cart loaded at start has left Loading, then builds
 * the model. feed asks for the first page and waits until products, categories, banners and
 * promotions are all present. Tests then change the model's state directly, call its suspend
 * loaders under runBlocking and read the results back from state.
 */
package app.home

import testutil.ScreenTest
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.hilt.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import me.jallavo.android.JallavoApp
import me.jallavo.bases.AutoCollectionKey
import me.jallavo.home.ui.home.HomeViewModel
import me.jallavo.home.ui.productcollection.ProductCollectionViewModel
import productcollection.ProductCollectionEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The home jobs (H1-H4) through the view models of the app's graph and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : ScreenTest() {

    /**
     * The reified VM lets the map be looked up by class. The cast fails if that entry builds
     * another type.
     */
    private inline fun <reified VM : ViewModel> viewModel(): VM {
        // the start's cart sync runs first, so that its store update doesn't race the model's loads
        waitFor("the start's cart") {
            // first() throws if the store has no CartState. takeIf returns null, and so keeps
            // waitFor polling, while contentState is still Loading.
            component.store().state!!.features.filterIsInstance<checkout2.CartState>().first()
                .takeIf { it.contentState != me.jallavo.bases.LoadState.Loading }
        }
        return component.viewModels(SavedStateHandle())[VM::class.java]!!.get() as VM
    }

    private fun HomeViewModel.feed(): HomeViewModel {
        loadMore() // what the home list asks for after its first layout
        waitFor("the first page") { state.value.products.takeIf { it.isNotEmpty() } }
        // The other three lists are checked for null, not for emptiness, so a loaded but empty
        // list also passes.
        waitFor("categories, banners and promotions") {
            state.value.takeIf { it.categories != null && it.banners != null && it.promotions != null }
        }
        return this
    }

    @Test
    fun homeFeedShowsCategoriesBannersPromotionsAndTheProductsInStock() {
        val state = viewModel<HomeViewModel>().feed().state.value
        // the use case puts "All" first
        assertEquals(listOf("All", "Fruit", "Vegetables"), state.categories!!.map { it.name })
        assertEquals(listOf("Apples", "Citrus"), state.categories!![1].children!!.map { it.name })
        assertEquals(listOf("New this week", "Fruit"), state.banners!!.map { it.title })
        assertEquals("Free delivery on vegetables", state.promotions!!.single().descriptionTemplate.template)
        // Lemons are out of stock and stay out of the feed
        assertEquals(listOf("Red apples", "Oranges", "Spinach", "Veggie box", "Week menu"), state.products.map { it.title })
        // No further page remains after the first.
        assertEquals(null, state.nextPage)
    }

    @Test
    fun searchTermsAndACategoryFilterTheGrid() {
        val vm = viewModel<HomeViewModel>().feed()
        vm.state.value = vm.state.value.copy(searchTerms = "oran")
        // loadProducts(1) reloads from page one with the current filters. "oran" matches only
        // Oranges, and showFilterResult turns on.
        runBlocking { vm.loadProducts(1) }
        assertEquals(listOf("Oranges"), vm.state.value.products.map { it.title })
        assertTrue(vm.state.value.showFilterResult)

        // a root category stands for its subcategories too
        vm.state.value = vm.state.value.copy(searchTerms = null, mainCategorySelectedId = 10UL)
        runBlocking { vm.loadProducts(1) }
        assertEquals(listOf("Red apples", "Oranges"), vm.state.value.products.map { it.title })

        vm.state.value = vm.state.value.copy(searchTerms = "zzz")
        runBlocking { vm.loadProducts(1) }
        // A term that matches nothing leaves an empty grid and turns on the no-result state.
        assertTrue(vm.state.value.products.isEmpty() && vm.state.value.showNoResultState)
    }

    @Test
    fun theNewAndBestSellersChipsListTheirCollections() {
        val vm = viewModel<HomeViewModel>().feed()
        // Each chip replaces the grid with its own collection rather than adding to it.
        runBlocking { vm.onAutomaticCollection(AutoCollectionKey.NEW) }
        assertEquals(listOf("Red apples", "Oranges", "Veggie box", "Week menu"), vm.state.value.products.map { it.title })
        runBlocking { vm.onAutomaticCollection(AutoCollectionKey.BEST_SELLERS) }
        assertEquals(listOf("Red apples", "Spinach"), vm.state.value.products.map { it.title })
    }

    @Test
    fun aBannerOpensItsProductsInItsOrder() {
        val fruit = viewModel<HomeViewModel>().feed().state.value.banners!![1]
        val collection = viewModel<ProductCollectionViewModel>()
        // A second view model from the same component is used here. It receives the banner's
        // productQueryHolder before fetching.
        collection.state.value = collection.state.value.copy(productQuery = fruit.productQueryHolder)
        runBlocking { collection.fetchPage(1) }
        // the "Fruit" banner sorts by selling price, the highest first
        assertEquals(listOf("Oranges", "Red apples"), collection.state.value.products.map { it.title })
    }

    @Test
    fun aPromotionOpensTheCollectionOfItsProducts() {
        // single() also checks that there is exactly one promotion.
        val promotion = viewModel<HomeViewModel>().feed().state.value.promotions!!.single()
        val collection = viewModel<ProductCollectionViewModel>()
        collection.state.value = collection.state.value.copy(productQuery = promotion.productQueryHolder)
        runBlocking { collection.fetchPage(1) }
        assertEquals(listOf("Spinach", "Veggie box", "Week menu"), collection.state.value.products.map { it.title })
        // a failed save in the collection shows its error: signed out, the stand-in refuses it
        runBlocking { collection.updateProductLike(collection.state.value.products.first().id) }
        // as? yields null for any other effect, which then fails the message assertion.
        val effect = collection.events.value?.value as? ProductCollectionEffect.ShowSnackBar
        assertEquals("You need to sign in first", effect?.message)
    }
}
